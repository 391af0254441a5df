/*
 * Immutable analysis payload that adds a list of MatchEventInfo entries, technical statistics and
 * a MatchPlayer line-up to the shared match info.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class FootballAnalysisMatchData extends BaseAnalysisData {
    private final ArrayWrapper<MatchEventInfo> matchEvent;
    private final MatchPlayer players;
    private final ArrayWrapper<MatchTechnicalStatistics> technicalStatistics;

    /**
     * Parameter order is matchInfo, matchEvent, technicalStatistics, players, which differs from
     * the field declaration order. Values are stored unchecked, so any getter may return null.
     */
    public FootballAnalysisMatchData(final AnalysisMatchInfo matchInfo,
                                     final ArrayWrapper<MatchEventInfo> matchEvent,
                                     final ArrayWrapper<MatchTechnicalStatistics> technicalStatistics,
                                     final MatchPlayer players) {
        super(matchInfo);
        this.matchEvent = matchEvent;
        this.technicalStatistics = technicalStatistics;
        this.players = players;
    }

    public ArrayWrapper<MatchEventInfo> getMatchEvent() {
        return matchEvent;
    }

    public MatchPlayer getPlayers() {
        return players;
    }

    public ArrayWrapper<MatchTechnicalStatistics> getTechnicalStatistics() {
        return technicalStatistics;
    }
}
