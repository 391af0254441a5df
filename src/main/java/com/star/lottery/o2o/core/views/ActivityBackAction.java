/*
 * Adapts the activity's finishOrCallBack to an RxJava Action0, so a click or stream can trigger
 * it.
 */
package com.star.lottery.o2o.core.views;

import rx.functions.Action0;

class ActivityBackAction implements Action0 {

    private final SingleFragmentActivity activity;

    ActivityBackAction(SingleFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.finishOrCallBack();
    }

}
