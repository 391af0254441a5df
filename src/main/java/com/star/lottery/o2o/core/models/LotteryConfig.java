/*
 * One lottery entry in the BasicData list: an int lottery type, an int group id, a name and an
 * inSale flag. All four are set once in the constructor, and only the name can be null.
 */
package com.star.lottery.o2o.core.models;

public class LotteryConfig {
    private final int lotteryType;

    private final int groupId;

    private final String name;

    private final boolean inSale;

    public LotteryConfig(int lotteryType, int groupId, String name, boolean inSale) {
        this.lotteryType = lotteryType;
        this.groupId = groupId;
        this.name = name;
        this.inSale = inSale;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getName() {
        return name;
    }

    public boolean isInSale() {
        return inSale;
    }
}
