/*
 * Total-goals options with ids 0 to 7 in declaration order, where G7 is shown as "7+". No option
 * has aliases, so getAliases returns null for each.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum JczqGoalsOption implements ISportsOption {
    G0(0, "0"),
    G1(1, "1"),
    G2(2, "2"),
    G3(3, "3"),
    G4(4, "4"),
    G5(5, "5"),
    G6(6, "6"),
    G7(7, "7+");

    private final int id;
    private final String name;

    private JczqGoalsOption(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String getAliases() {
        return null;
    }
}
