/*
 * Puts each store info emitted by the load into the activity's storeInfoHolder, where
 * StoreListButtonClickAction and StoreEmptyCheckAction read it.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.models.StoreInfo;

import rx.functions.Action1;

class StoreSubscribeAction implements Action1<StoreInfo> {

    final StoreLoadAction owner;

    StoreSubscribeAction(StoreLoadAction owner) {
        this.owner = owner;
    }

    @Override
    public void call(StoreInfo storeInfo) {
        storeLoaded(storeInfo);
    }

    public void storeLoaded(StoreInfo storeInfo) {
        owner.activity.storeInfoHolder.set(storeInfo);
    }
}
