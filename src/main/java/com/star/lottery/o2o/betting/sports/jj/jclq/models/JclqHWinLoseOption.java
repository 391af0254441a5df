/*
 * Two options of the HWinLose play type, Win with id 0 and Lose with id 1, each carrying its
 * display label; getAliases returns null for both.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum JclqHWinLoseOption implements ISportsOption {

    /**
     * 让球胜
     */
    Win(0, "主胜"),

    /**
     * 让球负
     */
    Lose(1, "主负");

    JclqHWinLoseOption(int id, String name) {
        this.id = id;
        this.name = name;
    }

    private final int id;
    private final String name;

    @Override
    public String getAliases() {
        return null;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

}
