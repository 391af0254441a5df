/*
 * Immutable per-player statistics row: the player's name and an ordered list of that player's
 * statistic values as display strings.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 球员数据统计
 */

public class PlayerDataStatisticsInfo {
    private final String name;// 球员名字
    private final ArrayWrapper<String> details;// 信息列表

    public PlayerDataStatisticsInfo(String name, ArrayWrapper<String> details) {
        this.name = name;
        this.details = details;
    }

    public ArrayWrapper<String> getDetails() {
        return details;
    }

    public String getName() {
        return name;
    }
}
