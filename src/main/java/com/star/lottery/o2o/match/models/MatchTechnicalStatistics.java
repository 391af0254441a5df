/*
 * Immutable technical-statistics row: an item name, plus for each team a float used to draw the
 * comparison bar and the raw text to show. Nothing here links the float to the text, so callers
 * supply both.
 */
package com.star.lottery.o2o.match.models;

/**
 * 技术统计
 */

public class MatchTechnicalStatistics {
    private final String name;          // 技术统计项名称
    private final float homeData;       // 技术统计项主队数值数据（用于绘制比例线条）
    private final String homeDataText;  // 主队数据原始文字
    private final float guestData;      // 技术统计项客队数值数据（用于绘制比例线条）
    private final String guestDataText; // 客队数据原始文字

    /**
     * The arguments alternate number then text for the home side, then number then text for the
     * guest side; swapping the two floats would draw the bar reversed.
     */
    public MatchTechnicalStatistics(String name, float homeData, String homeDataText, float guestData,
                                    String guestDataText) {
        this.name = name;
        this.homeData = homeData;
        this.homeDataText = homeDataText;
        this.guestData = guestData;
        this.guestDataText = guestDataText;
    }

    public float getGuestData() {
        return guestData;
    }

    public String getGuestDataText() {
        return guestDataText;
    }

    public float getHomeData() {
        return homeData;
    }

    public String getHomeDataText() {
        return homeDataText;
    }

    public String getName() {
        return name;
    }
}
