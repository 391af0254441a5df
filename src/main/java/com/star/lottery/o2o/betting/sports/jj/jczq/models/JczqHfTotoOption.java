package com.star.lottery.o2o.betting.sports.jj.jczq.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

/**
 * Nine HfToto options with ids 0–8. Each id is 3 times the first letter's index plus the second
 * letter's index, taking W, D, L as 0, 1, 2; for example, DL is 3×1+2 = 5. None has an alias, so
 * getAliases always returns null.
 */
public enum JczqHfTotoOption implements ISportsOption {
    WW(0, "胜胜"),
    WD(1, "胜平"),
    WL(2, "胜负"),
    DW(3, "平胜"),
    DD(4, "平平"),
    DL(5, "平负"),
    LW(6, "负胜"),
    LD(7, "负平"),
    LL(8, "负负");

    private final int id;
    private final String name;

    JczqHfTotoOption(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getAliases() {
        return null;
    }
}
