/*
 * RxJava Action0 that detaches the adapter from a LiveScoreFragment's list view when it runs, for
 * example when a subscription built with Subscriptions.create is unsubscribed.
 */
package com.star.lottery.o2o.match.views.score;

import android.widget.ListView;

import rx.functions.Action0;

class ClearListAdapterAction implements Action0 {

    final LiveScoreFragment owner;
    final ListView listView;

    ClearListAdapterAction(LiveScoreFragment owner, ListView listView) {
        this.owner = owner;
        this.listView = listView;
    }

    @Override
    public void call() {
        listView.setAdapter(null);
    }
}
