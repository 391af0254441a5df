/*
 * Shows the ticket-count label and its separator only while the received count is nonzero. The
 * fragment feeds it inputMultiple, which SummaryTextFunction sets to the summed units.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;
import android.widget.TextView;

import rx.functions.Action1;

class EmptyStateSubscriber implements Action1<Integer> {
    final DigitBettingConfirmFragment fragment;
    final View tickets_separator;
    final TextView tickets_count;

    EmptyStateSubscriber(DigitBettingConfirmFragment fragment, View tickets_separator, TextView tickets_count) {
        this.fragment = fragment;
        this.tickets_separator = tickets_separator;
        this.tickets_count = tickets_count;
    }

    @Override
    public void call(Integer units) {
        // Both views use the same test written two ways, so they always show or hide together.
        tickets_separator.setVisibility(units == 0 ? View.GONE : View.VISIBLE);
        tickets_count.setVisibility(units != 0 ? View.VISIBLE : View.GONE);
    }
}
