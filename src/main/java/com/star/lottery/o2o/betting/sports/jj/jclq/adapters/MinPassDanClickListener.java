/*
 * Forwards a click on a MinPass row's left option view to that row adapter's showOptionDialog,
 * passing null as the second argument.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

class MinPassDanClickListener implements Action1<View> {
    final JclqMinPassDanAdapter adapter;

    MinPassDanClickListener(JclqMinPassDanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(View view) {
        adapter.showOptionDialog(view, null);
    }
}
