/*
 * Loads the betting activity's store info: it shows a loading text, then for each location from
 * LocationObservable requests the store, keeping only the newest request through switchOnNext.
 */
package com.star.lottery.o2o.phone.app.views;

import android.widget.TextView;

import com.star.lottery.o2o.phone.app.location.LocationObservable;

import rx.Observable;
import rx.functions.Action0;

class StoreLoadAction implements Action0 {
    final BettingActivity activity;
    final TextView statusView;

    StoreLoadAction(BettingActivity activity, TextView statusView) {
        this.activity = activity;
        this.statusView = statusView;
    }

    @Override
    public void call() {
        statusView.setText("正在获取彩票店信息...");
        // Success goes to storeInfoHolder through StoreSubscribeAction; failure shows retry text
        // through StoreLoadErrorAction.
        activity.detailSubscription.set(
                Observable.switchOnNext(LocationObservable.getLocation(activity)
                        .map(new StoreFetchFunc(this)))
                        .subscribe(new StoreSubscribeAction(this), new StoreLoadErrorAction(this))
        );
    }
}
