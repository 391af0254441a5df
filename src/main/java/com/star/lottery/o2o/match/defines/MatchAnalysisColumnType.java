package com.star.lottery.o2o.match.defines;

/**
 * 分析栏目：积分排名、历史交锋、近期战绩、未来赛事和推荐
 */
public enum MatchAnalysisColumnType {
    Scoreboard("积分排名"),

    HistoryMatch("历史交锋"),

    RecentMatch("近期战绩"),

    FutureMatch("未来赛事"),

    Recommendation("推荐");

    private final String name;

    MatchAnalysisColumnType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
