/*
 * Enumerates the four total-goals choices 0, 1, 2 and 3+ as ISportsOption values, each carrying a
 * numeric id and a display name; getAliases returns null for every one.
 */
package com.star.lottery.o2o.betting.sports.tradition.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum Goal4Option implements ISportsOption {
    G0(0, "0"), G1(1, "1"), G2(2, "2"), G3(2, "3+");

    private final int id;
    private final String name;

    Goal4Option(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getAliases() {
        return null;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
