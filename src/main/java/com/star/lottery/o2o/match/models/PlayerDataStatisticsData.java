/*
 * Immutable pair of per-player statistics lists for one match, split into home and guest sides.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 球员数据统计
 */

public class PlayerDataStatisticsData {
    private final ArrayWrapper<PlayerDataStatisticsInfo> home;// 主队球员数据统计
    private final ArrayWrapper<PlayerDataStatisticsInfo> guest;// 客队球员数据统计

    /**
     * Home comes first, then guest, in the same order as the fields.
     */
    public PlayerDataStatisticsData(ArrayWrapper<PlayerDataStatisticsInfo> home, ArrayWrapper<PlayerDataStatisticsInfo> guest) {
        this.home = home;
        this.guest = guest;
    }

    public ArrayWrapper<PlayerDataStatisticsInfo> getGuest() {
        return guest;
    }

    public ArrayWrapper<PlayerDataStatisticsInfo> getHome() {
        return home;
    }
}
