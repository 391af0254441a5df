package com.star.lottery.o2o.match.defines;

/**
 * 足球赛事栏目：比赛事件、技术统计和阵容
 */
public enum FootballMatchInfoColumnType {
    MatchEvent("比赛事件"),

    TechnicalStatistics("技术统计"),

    PlayerData("阵容");

    private final String name;

    FootballMatchInfoColumnType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
