/*
 * Rx action that maps a result code to the tickets count state. A code of zero sets the count to
 * 0. Any other code sets it to null and restores the placeholder text when the count view exists.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.R;

import rx.functions.Action1;

class CalculateResultHandler implements Action1<Integer> {
    final BaseBettingFragment fragment;

    CalculateResultHandler(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onCalculateResult(Integer eventType) {
        // For example, code 0 stores 0, while code 3 stores null and shows the placeholder.
        if (eventType == 0) {
            fragment.ticketsCountState.set(0);
        } else {
            fragment.ticketsCountState.set(null);
            if (fragment.ticketsCountView != null) {
                fragment.ticketsCountView.setText(fragment.getString(R.string.betting_calculate_tickets_count));
            }
        }
    }

    @Override
    public void call(Integer eventType) {
        onCalculateResult(eventType);
    }
}
