/*
 * Receives loaded football analysis data, stores it and its match info on the activity's subjects
 * in that order, and then hands the match info to the chained action.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.match.models.FootballAnalysisMatchData;

import rx.functions.Action1;

class FootballDataAction implements Action1<FootballAnalysisMatchData> {
    final AnalysisActivity activity;
    final Action1 action;

    FootballDataAction(AnalysisActivity activity, Action1 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void call(FootballAnalysisMatchData footballAnalysisMatchData) {
        this.onFootballData(footballAnalysisMatchData);
    }

    public void onFootballData(FootballAnalysisMatchData footballAnalysisMatchData) {
        this.activity.footballDataSubject.set(footballAnalysisMatchData);
        this.activity.matchInfoSubject.set(footballAnalysisMatchData.getMatchInfo());

        // The chained action gets only the match info, not the full football payload.
        action.call(footballAnalysisMatchData.getMatchInfo());
    }
}
