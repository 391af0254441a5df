/*
 * Rx action for a selection-change ViewEvent: it records the event's view as the owner's loading
 * view and then clears and reloads the owner's results.
 */
package com.star.lottery.o2o.results.views;

import com.star.lottery.o2o.core.events.ViewEvent;

import rx.functions.Action1;

class SelectionChangeAction implements Action1 {
    final JjResultsFragment owner;

    SelectionChangeAction(JjResultsFragment owner){
        this.owner = owner;
    }

    public void onSelectionChanged(ViewEvent viewEvent) {
        owner.loadingView = viewEvent.getView();
        owner.cleanAndReload();
    }

    @Override
    public void call(Object o) {
        onSelectionChanged((ViewEvent)o);
    }
}
