/*
 * Receives loaded basketball analysis data, publishes it and its match info on the activity's
 * subjects, and then passes the match info on to a chained action.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.match.models.BasketballAnalysisMatchData;

import rx.functions.Action1;

class BasketballDataAction implements Action1<BasketballAnalysisMatchData> {
    final AnalysisActivity activity;
    final Action1 action;

    BasketballDataAction(AnalysisActivity activity, Action1 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void call(BasketballAnalysisMatchData basketballAnalysisMatchData) {
        this.onBasketballData(basketballAnalysisMatchData);
    }

    public void onBasketballData(BasketballAnalysisMatchData basketballAnalysisMatchData) {
        // Same order as the football version: the basketball data first, then the shared match
        // info, then the chained action.
        this.activity.basketballDataSubject.set(basketballAnalysisMatchData);
        this.activity.matchInfoSubject.set(basketballAnalysisMatchData.getMatchInfo());

        // The payload must be non-null, since its match info is read both above and here.
        action.call(basketballAnalysisMatchData.getMatchInfo());
    }
}
