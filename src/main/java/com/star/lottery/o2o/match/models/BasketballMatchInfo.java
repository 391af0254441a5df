/*
 * Immutable analysis payload built on BaseAnalysisData, with the same shape as
 * BasketballAnalysisMatchData but different types: ScoreStatisticsInfo,
 * MatchTechnicalStatisticsInfo and PlayerDataStatisticsData. The constructor takes the match info
 * first, then score statistics, technical statistics and player data. It stores them without
 * checks, and each getter returns the stored field.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class BasketballMatchInfo extends BaseAnalysisData {
    private final ArrayWrapper<ScoreStatisticsInfo> scoreStatistics;
    private final ArrayWrapper<MatchTechnicalStatisticsInfo> technicalStatistics;
    private final PlayerDataStatisticsData playerData;

    public BasketballMatchInfo(final AnalysisMatchInfo matchInfo,
                               final ArrayWrapper<ScoreStatisticsInfo> scoreStatistics,
                               final ArrayWrapper<MatchTechnicalStatisticsInfo> technicalStatistics,
                               final PlayerDataStatisticsData playerData) {
        super(matchInfo);
        this.scoreStatistics = scoreStatistics;
        this.technicalStatistics = technicalStatistics;
        this.playerData = playerData;
    }

    public PlayerDataStatisticsData getPlayerData() {
        return playerData;
    }

    public ArrayWrapper<ScoreStatisticsInfo> getScoreStatistics() {
        return scoreStatistics;
    }

    public ArrayWrapper<MatchTechnicalStatisticsInfo> getTechnicalStatistics() {
        return technicalStatistics;
    }
}
