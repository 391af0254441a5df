/*
 * Immutable summary of one score scheme: its id, lottery name, a scheme description text and the
 * selling price.
 */
package com.star.lottery.o2o.match.models;

/*
 * 比分方案
 * **/

public class ScoreSchemeInfo {

    private final int cost;               // 方案的销售价格
    private final int schemeId;           // 方案id
    private final String lotteryName;     // 玩法名称
    private final String schemeInfo;      // 方案信息

    /**
     * The argument order is id, name, info, then cost, which differs from the field declaration
     * order; cost is an int, so any currency unit is fixed by whoever supplies it.
     */
    public ScoreSchemeInfo(int schemeId, String lotteryName, String schemeInfo, int cost) {
        this.schemeId = schemeId;
        this.lotteryName = lotteryName;
        this.schemeInfo = schemeInfo;
        this.cost = cost;
    }

    public int getCost() {
        return cost;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public int getSchemeId() {
        return schemeId;
    }

    public String getSchemeInfo() {
        return schemeInfo;
    }
}
