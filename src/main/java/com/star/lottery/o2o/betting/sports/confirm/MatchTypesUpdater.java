/*
 * Copies the match types from each emitted SportsBettingSalesData into the fragment, where the
 * match type dialog reads them; the previous value is replaced, even by null.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesData;

import rx.functions.Action1;

class MatchTypesUpdater implements Action1 {
    final BaseMatchSelectionFragment owner;

    MatchTypesUpdater(BaseMatchSelectionFragment owner) {
        this.owner = owner;
    }

    public void onMatchTypesReceived(SportsBettingSalesData data) {
        owner.matchTypes = data.getMatchTypes();
    }

    @Override
    public void call(Object object) {
        onMatchTypesReceived((SportsBettingSalesData) object);
    }
}
