/*
 * When run, detaches the state view from the list by clearing it as the list's empty view and
 * dropping its reload listener.
 */
package com.star.lottery.o2o.core.views;

import rx.functions.Action0;

class ClearEmptyViewAction implements Action0 {
    final ExpandableListFragment owner;

    ClearEmptyViewAction(ExpandableListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.listView.setEmptyView(null);
        owner.stateView.setOnReloadListener(null);
    }
}
