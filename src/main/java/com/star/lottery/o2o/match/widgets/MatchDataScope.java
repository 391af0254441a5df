package com.star.lottery.o2o.match.widgets;

/**
 * 战绩的可查询范围。
 */
public enum MatchDataScope {

    /**
     * 历史交锋
     */
    History,

    /**
     * 主队主场
     */
    Home,

    /**
     * 客队客场
     */
    Guest
}
