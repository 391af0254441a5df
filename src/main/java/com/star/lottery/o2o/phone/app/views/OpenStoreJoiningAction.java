/*
 * Starts the store-joining screen from the lottery main fragment with the intent built by
 * StoreJoiningFragment, on each Void event it receives; the event carries no data.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.views.StoreJoiningFragment;

import rx.functions.Action1;

class OpenStoreJoiningAction implements Action1<Void> {
    final LotteryMainFragment fragment;

    OpenStoreJoiningAction(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        openStoreJoining(aVoid);
    }

    public void openStoreJoining(Void aVoid) {
        fragment.startActivity(StoreJoiningFragment.createStoreJoiningIntent());
    }


}
