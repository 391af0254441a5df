/*
 * Lists the nine half-time/full-time combinations with ids 0 to 8. BjdcOptionCatalog groups them
 * in declaration order, three per row.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum BjdcHfTotoOption implements ISportsOption {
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

    private BjdcHfTotoOption(int id, String name) {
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
        // Always null, because none of the nine options defines aliases.
        return null;
    }
}
