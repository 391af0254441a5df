/*
 * One play type of a digit lottery: an int play type, a description and a compoundMode flag, all
 * fixed at construction. DigitBettingConfig keeps a list of these.
 */
package com.star.lottery.o2o.core.models;

/**
 * 数字彩玩法配置
 */
public class DigitPlayTypeConfig {
    private final int playType;

    private final String desc;

    private final boolean compoundMode;

    public DigitPlayTypeConfig(int playType, String desc, boolean compoundMode) {
        this.playType = playType;
        this.desc = desc;
        this.compoundMode = compoundMode;
    }

    public String getDesc() {
        return desc;
    }

    public int getPlayType() {
        return playType;
    }

    public boolean isCompoundMode() {
        return compoundMode;
    }
}
