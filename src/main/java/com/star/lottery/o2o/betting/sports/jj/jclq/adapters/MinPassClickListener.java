/*
 * Forwards a click on the MinPass header option view to the adapter's showOptionDialog, passing
 * null as the second argument.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

class MinPassClickListener implements Action1<View> {
    final JclqMinPassAdapter adapter;

    MinPassClickListener(JclqMinPassAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(View view) {
        adapter.showOptionDialog(view, null);
    }
}
