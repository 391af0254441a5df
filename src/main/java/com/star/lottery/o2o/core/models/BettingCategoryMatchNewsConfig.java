/*
 * Match news settings for one betting category inside a LotteryMatchNewsConfig. It holds an int
 * category and its own list of MatchNewsConfig items, each a name and an amount, and is read only
 * through getters.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.models.BasicData.MatchNewsConfig;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 投注大类别的赛果公告配置
 */
public class BettingCategoryMatchNewsConfig {
    private final int bettingCategory;

    private final ArrayWrapper<MatchNewsConfig> details;

    public BettingCategoryMatchNewsConfig(int bettingCategory, ArrayWrapper<MatchNewsConfig> details) {
        this.bettingCategory = bettingCategory;
        this.details = details;
    }

    public int getBettingCategory() {
        return bettingCategory;
    }

    public ArrayWrapper<MatchNewsConfig> getDetails() {
        return details;
    }
}
