package com.star.lottery.o2o.core.views;

import rx.functions.Action1;

/**
 * Hands a reloaded result to the expandable list's onDataLoaded.
 */
class PageDelegateAction<T> implements Action1<T> {
    final ExpandableListFragment owner;

    PageDelegateAction(ExpandableListFragment owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void call(T data) {
        owner.onDataLoaded(data);
    }
}
