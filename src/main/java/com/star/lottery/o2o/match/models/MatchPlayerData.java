/*
 * Immutable pair of MatchPlayerDataInfo lists for home and guest, held as player data by
 * BasketballAnalysisMatchData. The constructor stores both without checks, so either may be null.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class MatchPlayerData {
    private final ArrayWrapper<MatchPlayerDataInfo> home;
    private final ArrayWrapper<MatchPlayerDataInfo> guest;

    public MatchPlayerData(final ArrayWrapper<MatchPlayerDataInfo> home,
                           final ArrayWrapper<MatchPlayerDataInfo> guest) {
        this.home = home;
        this.guest = guest;
    }

    public ArrayWrapper<MatchPlayerDataInfo> getGuest() {
        return guest;
    }

    public ArrayWrapper<MatchPlayerDataInfo> getHome() {
        return home;
    }

}
