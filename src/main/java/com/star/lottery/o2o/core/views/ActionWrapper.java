package com.star.lottery.o2o.core.views;

import rx.functions.Action1;

/**
 * Passes a loaded result of the expandable list on to the action given to loadData.
 */
class ActionWrapper<T> implements Action1<T> {
    final ExpandableListFragment owner;
    final Action1<T> action;

    ActionWrapper(ExpandableListFragment owner, Action1<T> action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void call(T data) {
        action.call(data);
    }
}
