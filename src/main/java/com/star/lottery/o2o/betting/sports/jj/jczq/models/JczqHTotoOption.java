/*
 * Options for the HToto play type, with ids 0–2 in the same Win, Draw, Lose order as
 * JczqTotoOption. Win and Lose carry an alias string, and Draw's alias is null;
 * JczqPlayType.getOptionAliases passes either through unchanged.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum JczqHTotoOption implements ISportsOption {
    Win     (0, "让胜", "主不败"),
    Draw    (1, "让平", null),
    Lose    (2, "让负", "客不败");

    private final int id;
    private final String name;
    private final String aliases;

    private JczqHTotoOption(int id, String name, String aliases) {
        this.id = id;
        this.name = name;
        this.aliases = aliases;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getAliases() {
        return this.aliases;
    }
}
