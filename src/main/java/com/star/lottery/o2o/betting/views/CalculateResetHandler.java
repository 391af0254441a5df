/*
 * Rx action that runs on any reset signal, whatever integer it carries. It recomputes the cost
 * into the fragment's cost state and sets the tickets count state to null.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.R;

import rx.functions.Action1;

class CalculateResetHandler implements Action1<Integer> {
    final BaseBettingFragment fragment;

    CalculateResetHandler(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onCalculateReset(Integer event) {
        fragment.costState.set(fragment.calculateAmount());
        fragment.ticketsCountState.set(null);
        // The count view may be missing, so the placeholder count text is written only when the
        // view exists.
        if (fragment.ticketsCountView != null) {
            fragment.ticketsCountView.setText(fragment.getString(R.string.betting_calculate_tickets_count));
        }
    }

    @Override
    public void call(Integer event) {
        onCalculateReset(event);
    }
}
