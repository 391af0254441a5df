package com.star.lottery.o2o.match.defines;

/**
 * 篮球赛事栏目：比分统计、技术统计和球员数据
 */
public enum BasketballMatchInfoColumnType {
    ScoreStatistics("比分统计"),

    TechnicalStatistics("技术统计"),

    PlayerData("球员数据");

    private final String name;

    BasketballMatchInfoColumnType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
