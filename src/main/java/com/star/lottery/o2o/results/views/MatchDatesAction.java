/*
 * Rx action that picks a default match date when results data arrives, but only while no date is
 * selected. It stores the data's match dates as the owner's options and selects the first one, or
 * null when the list is null or empty.
 */
package com.star.lottery.o2o.results.views;

import com.star.lottery.o2o.results.models.JjResultsData;

import rx.functions.Action1;

class MatchDatesAction implements Action1 {
    final JjResultsFragment owner;

    MatchDatesAction(JjResultsFragment owner){
        this.owner = owner;
    }

    public void selectDefaultMatchDate(JjResultsData jjResultsData) {
        if (owner.selectedDateSubject.get() == null) {
            owner.options = jjResultsData.getMatchDates();
            if (owner.options != null && owner.options.size() > 0) {
                owner.selectedDateSubject.set(owner.options.get(0));
            } else {
                owner.selectedDateSubject.set(null);
            }
        }
    }

    @Override
    public void call(Object o) {
        selectDefaultMatchDate((JjResultsData)o);
    }
}
