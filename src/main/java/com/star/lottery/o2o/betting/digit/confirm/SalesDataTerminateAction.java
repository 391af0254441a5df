/*
 * Runs when a sales request completes or fails: hides the loading indicator, stops its animation
 * and stores the current time as the last load.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;

import rx.functions.Action0;

class SalesDataTerminateAction implements Action0 {

    final SalesDataRequestAction parent;

    SalesDataTerminateAction(SalesDataRequestAction parent)
    {
        this.parent = parent;
    }

    public void call() {
		parent.indicator.setVisibility(View.GONE);
        parent.indicator.clearAnimation();
        parent.lastLoadTime.set(System.currentTimeMillis());
    }
}
