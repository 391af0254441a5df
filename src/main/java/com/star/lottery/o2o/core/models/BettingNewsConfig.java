/*
 * Holds the per-lottery LotteryMatchNewsConfig list and forms the betting news section of
 * BasicData, which merge keeps or replaces whole.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 投注新闻配置
 */
public class BettingNewsConfig {
    private final ArrayWrapper<LotteryMatchNewsConfig> matchNews;

    public BettingNewsConfig(ArrayWrapper<LotteryMatchNewsConfig> matchNews) {
        this.matchNews = matchNews;
    }

    public ArrayWrapper<LotteryMatchNewsConfig> getMatchNews() {
        return matchNews;
    }
}
