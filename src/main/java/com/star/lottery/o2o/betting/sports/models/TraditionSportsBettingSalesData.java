/*
 * Plain holder pairing the current IssueInfo with the list of TraditionSportsMatch rows. It is the
 * response type of TraditionSportsBettingSalesDataRequest.
 */
package com.star.lottery.o2o.betting.sports.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class TraditionSportsBettingSalesData {
    private final IssueInfo currentIssue;
    /**
     * Stored as given, so this may be null if the constructor received null.
     */
    private final ArrayWrapper<TraditionSportsMatch> matchs;

    public TraditionSportsBettingSalesData(final IssueInfo currentIssue, final ArrayWrapper<TraditionSportsMatch> matchs) {
        this.currentIssue = currentIssue;
        this.matchs = matchs;
    }

    public IssueInfo getCurrentIssue() {
        return currentIssue;
    }

    public ArrayWrapper<TraditionSportsMatch> getMatchs() {
        return matchs;
    }
}
