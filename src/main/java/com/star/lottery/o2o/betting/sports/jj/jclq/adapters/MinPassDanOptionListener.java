/*
 * Forwards a click on a MinPass row's dan view to the adapter's onDanClick, passing the clicked
 * view along unchanged.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

class MinPassDanOptionListener implements Action1<View> {
    final JclqMinPassDanAdapter adapter;

    MinPassDanOptionListener(JclqMinPassDanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(View view) {
        adapter.onDanClick(view);
    }
}
