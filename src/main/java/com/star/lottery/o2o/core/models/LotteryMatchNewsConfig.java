/*
 * News settings for one lottery type. It holds a general list of MatchNewsConfig items, each a
 * name and an amount, plus BettingCategoryMatchNewsConfig entries that carry their own detail
 * lists per betting category. It is built once and read through getters, and BettingNewsConfig
 * holds a list of these.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.models.BasicData.MatchNewsConfig;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 竞彩赛果配置
 */
public class LotteryMatchNewsConfig {
    private final int lotteryType;

    private final ArrayWrapper<MatchNewsConfig> details;

    private final ArrayWrapper<BettingCategoryMatchNewsConfig> bettingCategories;

    public LotteryMatchNewsConfig(int lotteryType, ArrayWrapper<MatchNewsConfig> details, ArrayWrapper<BettingCategoryMatchNewsConfig> bettingCategories) {
        this.lotteryType = lotteryType;
        this.details = details;
        this.bettingCategories = bettingCategories;
    }

    public ArrayWrapper<BettingCategoryMatchNewsConfig> getBettingCategories() {
        return bettingCategories;
    }

    public ArrayWrapper<MatchNewsConfig> getDetails() {
        return details;
    }

    public int getLotteryType() {
        return lotteryType;
    }
}
