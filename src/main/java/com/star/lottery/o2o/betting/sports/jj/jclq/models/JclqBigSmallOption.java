/*
 * Two options of the big/small play type, Big with id 0 and Small with id 1, each carrying its
 * display label; getAliases returns null for both.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum JclqBigSmallOption implements ISportsOption {

    /**
     * 大
     */
    Big(0, "大"),

    /**
     * 小
     */
    Small(1, "小");

    JclqBigSmallOption(int id, String name) {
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
