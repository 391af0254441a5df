package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.views.StoreJoiningFragment;

import rx.functions.Action1;

class OpenDefaultActivityAction implements Action1<Void> {
    final LotteryMainFragment activity;

    OpenDefaultActivityAction(LotteryMainFragment activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        startDefaultActivity(aVoid);
    }

    /**
     * Opens the store-joining screen; the emitted value is ignored, so any click or trigger stream
     * can drive it.
     */
    public void startDefaultActivity(Void aVoid) {
        activity.startActivity(StoreJoiningFragment.createStoreJoiningIntent());
    }


}
