/*
 * Immutable analysis payload that adds score statistics, technical statistics and player data to
 * the shared match info from BaseAnalysisData. Every field is final and assigned once in the
 * constructor, so changing a value means building a new instance.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class BasketballAnalysisMatchData extends BaseAnalysisData {

    private final ArrayWrapper<MatchScoreStatistics> scoreStatistics;
    private final ArrayWrapper<MatchTechnicalStatistics> technicalStatistics;
    private final MatchPlayerData playerData;

    /**
     * Arguments are stored as given with no null checks, so any getter may return null.
     */
    public BasketballAnalysisMatchData(final AnalysisMatchInfo matchInfo, final ArrayWrapper<MatchScoreStatistics> scoreStatistics, final ArrayWrapper<MatchTechnicalStatistics> technicalStatistics, final MatchPlayerData playerData) {
        super(matchInfo);
        this.scoreStatistics = scoreStatistics;
        this.technicalStatistics = technicalStatistics;
        this.playerData = playerData;
    }

    public MatchPlayerData getPlayerData() {
        return playerData;
    }

    public ArrayWrapper<MatchScoreStatistics> getScoreStatistics() {
        return scoreStatistics;
    }

    public ArrayWrapper<MatchTechnicalStatistics> getTechnicalStatistics() {
        return technicalStatistics;
    }
}
