/*
 * Immutable analysis payload that gathers several parts around the shared match info: three
 * MatchBoardInfo boards, three MatchResultData result sets, two lists of FutureMatchInfo and a
 * Recommendation. The constructor stores its arguments without checks, and each getter returns its
 * field as stored.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchAnalysisData extends BaseAnalysisData {
    /**
     * The three boards share the MatchBoardInfo type, the three result fields share
     * MatchResultData, and the two future-match lists share a type. The compiler therefore cannot
     * catch swapped arguments within a group, so keep each constructor call in parameter order.
     */
    private final MatchBoardInfo homeScoreboard;
    private final MatchBoardInfo guestScoreboard;
    private final MatchBoardInfo leaderboard;
    private final MatchResultData historyMatch;
    private final MatchResultData homeMatch;
    private final MatchResultData guestMatch;
    private final ArrayWrapper<FutureMatchInfo> homeFutureMatch;
    private final ArrayWrapper<FutureMatchInfo> guestFutureMatch;
    private final Recommendation recommendation;

    /**
     * Ten parameters: matchInfo goes to BaseAnalysisData, and the other nine map one-to-one onto
     * fields. Null is accepted for any of them.
     */
    public MatchAnalysisData(final AnalysisMatchInfo matchInfo,
                             final MatchBoardInfo homeScoreboard,
                             final MatchBoardInfo guestScoreboard,
                             final MatchBoardInfo leaderboard,
                             final MatchResultData historyMatch, final MatchResultData homeMatch,
                             final MatchResultData guestMatch,
                             final ArrayWrapper<FutureMatchInfo> homeFutureMatch,
                             final ArrayWrapper<FutureMatchInfo> guestFutureMatch,
                             final Recommendation recommendation) {
        super(matchInfo);
        this.homeScoreboard = homeScoreboard;
        this.guestScoreboard = guestScoreboard;
        this.leaderboard = leaderboard;
        this.historyMatch = historyMatch;
        this.homeMatch = homeMatch;
        this.guestMatch = guestMatch;
        this.homeFutureMatch = homeFutureMatch;
        this.guestFutureMatch = guestFutureMatch;
        this.recommendation = recommendation;
    }

    public ArrayWrapper<FutureMatchInfo> getGuestFutureMatch() {
        return guestFutureMatch;
    }

    public MatchResultData getGuestMatch() {
        return guestMatch;
    }

    public MatchBoardInfo getGuestScoreboard() {
        return guestScoreboard;
    }

    public MatchResultData getHistoryMatch() {
        return historyMatch;
    }

    public ArrayWrapper<FutureMatchInfo> getHomeFutureMatch() {
        return homeFutureMatch;
    }

    public MatchResultData getHomeMatch() {
        return homeMatch;
    }

    public MatchBoardInfo getHomeScoreboard() {
        return homeScoreboard;
    }

    public MatchBoardInfo getLeaderboard() {
        return leaderboard;
    }

    public Recommendation getRecommendation() {
        return recommendation;
    }
}
