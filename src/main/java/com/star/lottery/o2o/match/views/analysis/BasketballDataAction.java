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
    public void call(BasketballAnalysisMatchData footballAnalysisMatchData) {
        this.onBasketballData(footballAnalysisMatchData);
    }

    public void onBasketballData(BasketballAnalysisMatchData footballAnalysisMatchData) {
        // Same order as the football version: the basketball data first, then the shared match
        // info, then the chained action. The parameter name is kept from that version.
        this.activity.basketballDataSubject.set(footballAnalysisMatchData);
        this.activity.matchInfoSubject.set(footballAnalysisMatchData.getMatchInfo());

        action.call(footballAnalysisMatchData.getMatchInfo());
    }
}
