/*
 * Passes the guest score TextView built inside createCenteredContainer back to the caller through
 * slot 0 of a one-element array.
 */
package com.star.lottery.o2o.match.analysis;

import android.widget.TextView;

import rx.functions.Action1;

final class GuestScoreCapture implements Action1<TextView> {
    final TextView[] views;

    GuestScoreCapture(TextView[] views) {
        this.views = views;
    }

    @Override
    public void call(TextView textView) {
        views[0] = textView;
    }
}
