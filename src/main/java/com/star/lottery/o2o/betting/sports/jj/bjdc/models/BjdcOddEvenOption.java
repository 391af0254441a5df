/*
 * Lists the four odd/even options with ids 0 to 3. Each option pairs an id with a Chinese label,
 * and none has aliases.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum BjdcOddEvenOption implements ISportsOption {
    BigOdd(0, "上单"),
    BigEven(1, "上双"),
    SmallOdd(2, "下单"),
    SmallEven(3, "下双");

    private final int id;
    private final String name;

    private BjdcOddEvenOption(int id, String name) {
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
