/*
 * Options for the Toto play type, with ids 0–2. Win and Lose carry an alias string that
 * JczqPlayType.getOptionAliases returns, and Draw's alias is null.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum JczqTotoOption implements ISportsOption {
    Win     (0, "胜", "主胜"),
    Draw    (1, "平", null),
    Lose    (2, "负", "客胜");

    private final int id;
    private final String name;
    private final String aliases;

    private JczqTotoOption(int id, String name, String aliases) {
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
