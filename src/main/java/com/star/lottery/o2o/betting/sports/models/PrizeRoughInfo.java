package com.star.lottery.o2o.betting.sports.models;

/**
 * 表示奖金预测的最小和最大金额（一倍）。
 */
public class PrizeRoughInfo {
    private final float minAmount;
    private final float maxAmount;

    public PrizeRoughInfo(float minAmount, float maxAmount) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }

    public float getMinAmount() {
        return minAmount;
    }

    public float getMaxAmount() {
        return maxAmount;
    }
}
