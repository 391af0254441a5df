/*
 * Copies a live score response into the fragment: the scheme amount into the presenter's match ids
 * subject, the match dates and selected date when auto refresh applies, and the match types on
 * every call.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.match.models.LiveScoreData;

import rx.functions.Action1;

class LiveScoreDataAction implements Action1<LiveScoreData> {

    final LiveScoreFragment fragment;

    LiveScoreDataAction(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(LiveScoreData liveScoreData) {
        // A null amount leaves the previous value in the subject.
        if (liveScoreData.getSchemeAmount() != null) {
            fragment.presenter.getMatchIds().set(liveScoreData.getSchemeAmount());
        }

        boolean autoRefresh = fragment.shouldAutoRefresh();

        // Dates and the selected date change only when shouldAutoRefresh is true; otherwise the
        // old drop-down items stay.
        if (autoRefresh) {
            fragment.dropDownItems = liveScoreData.getMatchDates();
            if (fragment.dropDownItems != null && fragment.dropDownItems.size() > 0) {

                // The selected date becomes the item whose code equals the response's current
                // match date code; an empty or null list selects null.
                fragment.selectedMatchDate.set(fragment.dropDownItems.findFirst(new MatchDateMatcher(this, liveScoreData)));
            } else {
                fragment.selectedMatchDate.set(null);
            }
        }

        fragment.matchTypes = liveScoreData.getMatchTypes();
    }
}
