/*
 * Lists the three match-outcome options, with ids 0 to 2 in declaration order.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum BjdcTotoOption implements ISportsOption {
    Win(0, "胜"),
    Draw(1, "平"),
    Lose(2, "负");

    private final int id;
    private final String name;

    private BjdcTotoOption(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAliases() {
        return null;
    }
}
