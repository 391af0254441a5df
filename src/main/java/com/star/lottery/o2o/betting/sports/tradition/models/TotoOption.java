/*
 * Enumerates the three match-result choices as ISportsOption values: Win, Draw and Lose carry ids
 * 0, 1 and 2 and display names "3", "1" and "0"; getAliases returns null for each.
 */
package com.star.lottery.o2o.betting.sports.tradition.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum TotoOption implements ISportsOption {
    Win(0, "3"), Draw(1, "1"), Lose(2, "0");

    private final int id;
    private final String name;

    TotoOption(final int id, final String name) {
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
