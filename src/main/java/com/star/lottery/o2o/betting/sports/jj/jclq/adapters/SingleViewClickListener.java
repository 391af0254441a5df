/*
 * Passes a click on either Single option row, with the clicked view, to the adapter's
 * checkMaxSelection.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

class SingleViewClickListener implements Action1<View> {
    final JclqSingleAdapter adapter;

    SingleViewClickListener(JclqSingleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(View view) {
        adapter.checkMaxSelection(view);
    }
}
