/*
 * Shows the loading state view while the bank account request is in any state other than READY or
 * FAILED, and swaps to the form once it reaches either.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.view.View;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import rx.functions.Action1;

class StateAction implements Action1<State> {
    final RechargeFragment fragment;
    final SimpleStateView loadingStateView;
    final View containerView;

    StateAction(RechargeFragment fragment, SimpleStateView loadingStateView, View containerView) {
        this.fragment = fragment;
        this.loadingStateView = loadingStateView;
        this.containerView = containerView;
    }

    @Override
    public void call(final State state) {
        loadingStateView.setState(state);
        // FAILED is treated like READY: the form is shown instead of leaving the loading view on
        // screen.
        loadingStateView.setVisibility(State.READY.equals(state) || State.FAILED.equals(state) ? View.GONE : View.VISIBLE);
        containerView.setVisibility(State.READY.equals(state) || State.FAILED.equals(state) ? View.VISIBLE : View.GONE);
    }
}
