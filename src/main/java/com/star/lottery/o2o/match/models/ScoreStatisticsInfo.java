/*
 * Immutable end-of-match statistics for one side, the same shape as MatchScoreStatistics: a home
 * or away flag and that side's values in item order.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/*
 * 赛事终赛统计，包含主客
 * **/

public class ScoreStatisticsInfo {

    final private ArrayWrapper<String> details; // 每项统计序列
    final private boolean home;                 // 是否主队

    public ScoreStatisticsInfo(boolean home, ArrayWrapper<String> details) {
        this.home = home;
        this.details = details;
    }

    public ArrayWrapper<String> getDetails() {
        return details;
    }

    public boolean isHome() {
        return home;
    }
}
