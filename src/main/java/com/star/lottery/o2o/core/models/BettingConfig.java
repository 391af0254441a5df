/*
 * Betting settings for BasicData. It holds secrecy type options as code-name pairs with a default,
 * bonus optimization limits, and separate sections for sports, traditional sports and digit
 * lotteries. The sports and traditional sections are nested classes of BasicData, while digit uses
 * DigitLotteryConfig. Each section is passed in once and only read back.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.models.BasicData.SportsLotteryConfig;
import com.star.lottery.o2o.core.models.BasicData.TraditionSportsLotteryConfig;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 投注配置
 */
public class BettingConfig {
    private final ArrayWrapper<CodeNamePair> secrecyTypes;

    /**
     * An int, so it always has a value, and the constructor does not check it against the codes in
     * secrecyTypes.
     */
    private final int defaultSecrecyType;

    private final BonusOptimizeConfig bonusOptimize;

    private final SportsLotteryConfig sports;

    private final TraditionSportsLotteryConfig traditionSports;

    private final DigitLotteryConfig digit;

    public BettingConfig(ArrayWrapper<CodeNamePair> secrecyTypes, int defaultSecrecyType,
                         BonusOptimizeConfig bonusOptimize, SportsLotteryConfig sports, TraditionSportsLotteryConfig traditionSports, DigitLotteryConfig digit) {
        this.secrecyTypes = secrecyTypes;
        this.defaultSecrecyType = defaultSecrecyType;
        this.bonusOptimize = bonusOptimize;
        this.sports = sports;
        this.traditionSports = traditionSports;
        this.digit = digit;
    }

    public BonusOptimizeConfig getBonusOptimize() {
        return bonusOptimize;
    }

    public int getDefaultSecrecyType() {
        return defaultSecrecyType;
    }

    public DigitLotteryConfig getDigit() {
        return digit;
    }

    public ArrayWrapper<CodeNamePair> getSecrecyTypes() {
        return secrecyTypes;
    }

    public SportsLotteryConfig getSports() {
        return sports;
    }

    public TraditionSportsLotteryConfig getTraditionSports() {
        return traditionSports;
    }
}
