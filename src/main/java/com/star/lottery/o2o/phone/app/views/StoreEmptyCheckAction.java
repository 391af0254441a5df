/*
 * On each Void event, runs the betting activity's onFollowChanged action only while
 * storeInfoHolder is empty, and does nothing once it holds a store.
 */
package com.star.lottery.o2o.phone.app.views;

import rx.functions.Action1;

class StoreEmptyCheckAction implements Action1<Void> {
    final BettingActivity activity;

    StoreEmptyCheckAction(BettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        refreshStoreIfEmpty(aVoid);
    }

    public void refreshStoreIfEmpty(Void aVoid) {
        if (activity.storeInfoHolder.get() == null) {
            activity.onFollowChanged.call();
        }
    }

}
