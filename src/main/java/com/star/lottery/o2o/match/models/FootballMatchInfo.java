/*
 * Immutable analysis payload built on BaseAnalysisData, like FootballAnalysisMatchData but typed
 * with PlayerData for the players and MatchTechnicalStatisticsInfo for the technical statistics.
 * It keeps the same parameter order: match info, events, technical statistics, then players.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class FootballMatchInfo extends BaseAnalysisData {
    private final ArrayWrapper<MatchEventInfo> matchEvent;
    private final PlayerData players;
    private final ArrayWrapper<MatchTechnicalStatisticsInfo> technicalStatistics;

    public FootballMatchInfo(final AnalysisMatchInfo matchInfo,
                             final ArrayWrapper<MatchEventInfo> matchEvent,
                             final ArrayWrapper<MatchTechnicalStatisticsInfo> technicalStatistics,
                             final PlayerData players) {
        super(matchInfo);
        this.matchEvent = matchEvent;
        // Assignments run in a different order from the parameters; this has no effect, since each
        // field is set independently.
        this.players = players;
        this.technicalStatistics = technicalStatistics;
    }

    public ArrayWrapper<MatchEventInfo> getMatchEvent() {
        return matchEvent;
    }

    public PlayerData getPlayers() {
        return players;
    }

    public ArrayWrapper<MatchTechnicalStatisticsInfo> getTechnicalStatistics() {
        return technicalStatistics;
    }
}
