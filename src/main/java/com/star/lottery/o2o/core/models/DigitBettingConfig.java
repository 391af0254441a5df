/*
 * Betting limits for one digit lottery, keyed by an int lotteryType. It holds a multipleLengthMax
 * limit, a flag named multiplePlayType, and the list of DigitPlayTypeConfig play types. The flag
 * is stored on its own and is not derived from the size of that list.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 数字彩投注配置
 */
public class DigitBettingConfig {
    private final int lotteryType;

    private final int multipleLengthMax;

    private final boolean multiplePlayType;

    private final ArrayWrapper<DigitPlayTypeConfig> playTypes;

    public DigitBettingConfig(int lotteryType, int multipleLengthMax, boolean multiplePlayType, ArrayWrapper<DigitPlayTypeConfig> playTypes) {
        this.lotteryType = lotteryType;
        this.multipleLengthMax = multipleLengthMax;
        this.multiplePlayType = multiplePlayType;
        this.playTypes = playTypes;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public int getMultipleLengthMax() {
        return multipleLengthMax;
    }

    public ArrayWrapper<DigitPlayTypeConfig> getPlayTypes() {
        return playTypes;
    }

    public boolean isMultiplePlayType() {
        return multiplePlayType;
    }
}
