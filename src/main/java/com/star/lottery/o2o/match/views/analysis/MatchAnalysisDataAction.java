/*
 * Splits each loaded MatchAnalysisData into its history, home and guest match lists. Each list is
 * wrapped in a MatchResultHolder and pushed into the fragment's matching subject.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.match.providers.MatchResultHolder;
import com.star.lottery.o2o.match.models.MatchAnalysisData;

import rx.functions.Action1;

class MatchAnalysisDataAction implements Action1<MatchAnalysisData> {
    final MatchAnalysisFragment fragment;

    MatchAnalysisDataAction(MatchAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(MatchAnalysisData matchAnalysisData) {
        // All three subjects are set again on every emission, even when only one list differs from
        // the last load.
        fragment.historyMatchSubject.set(new MatchResultHolder(matchAnalysisData.getHistoryMatch()));
        fragment.homeMatchSubject.set(new MatchResultHolder(matchAnalysisData.getHomeMatch()));
        fragment.guestMatchSubject.set(new MatchResultHolder(matchAnalysisData.getGuestMatch()));
    }
}
