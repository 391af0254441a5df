/*
 * Immutable description of one upcoming fixture: a display date text, a match name, both team
 * names, a spanDays count and a home flag. All six values are fixed in the constructor and exposed
 * through getters. Nothing derives spanDays from dateText, so the two agree only if the caller
 * makes them agree.
 */
package com.star.lottery.o2o.match.models;

public class FutureMatchInfo {
    private final String dateText;
    private final String matchName;
    private final String homeTeam;
    private final String guestTeam;
    private final int spanDays;
    private final boolean home;

    public FutureMatchInfo(final String dateText, final String matchName,
                           final String homeTeam, final String guestTeam,
                           final int spanDays,
                           final boolean home) {
        this.dateText = dateText;
        this.matchName = matchName;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.spanDays = spanDays;
        this.home = home;
    }

    public String getDateText() {
        return dateText;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getMatchName() {
        return matchName;
    }

    public int getSpanDays() {
        return spanDays;
    }

    public boolean isHome() {
        return home;
    }
}
