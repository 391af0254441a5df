/*
 * Immutable pair of MatchPlayerInfo lists, one for home and one for guest, held as the players of
 * FootballAnalysisMatchData. Either list may be null, since the constructor does not check.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchPlayer {
    private final ArrayWrapper<MatchPlayerInfo> home;
    private final ArrayWrapper<MatchPlayerInfo> guest;

    public MatchPlayer(final ArrayWrapper<MatchPlayerInfo> home,
                       final ArrayWrapper<MatchPlayerInfo> guest) {
        this.home = home;
        this.guest = guest;
    }

    public ArrayWrapper<MatchPlayerInfo> getGuest() {
        return guest;
    }

    public ArrayWrapper<MatchPlayerInfo> getHome() {
        return home;
    }
}
