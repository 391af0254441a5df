/*
 * Wraps the list of per-lottery DigitBettingConfig entries that BettingConfig exposes through
 * getDigit.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 数字彩配置
 */
public class DigitLotteryConfig {
    private final ArrayWrapper<DigitBettingConfig> lotteries;

    public DigitLotteryConfig(ArrayWrapper<DigitBettingConfig> lotteries) {
        this.lotteries = lotteries;
    }

    public ArrayWrapper<DigitBettingConfig> getLotteries() {
        return lotteries;
    }
}
