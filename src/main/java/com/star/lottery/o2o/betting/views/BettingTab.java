/*
 * Tabs carried by TabEvent; BaseBettingFragment.onTabChosen switches on them.
 */
package com.star.lottery.o2o.betting.views;

public enum BettingTab {
    /**
     * 投注
     */
    Betting,

    /**
     * 投注记录
     */
    BettingRecords,

    /**
     * 追号记录
     */
    ChaseRecords
}
