/*
 * Switches the analysis screen between its status view and its content, based on the loading
 * state. READY shows the content, the tab indicator and the pager, and hides the status view.
 * Every other state, including null, does the reverse. The state is also passed to the status
 * view.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.widgets.indicator.FixedIndicatorView;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import rx.functions.Action1;

class StateVisibilityAction implements Action1<State> {
    final AnalysisActivity activity;
    final SimpleStateView stateView;
    final View contentView;
    final FixedIndicatorView indicatorView;
    final ViewPager viewPager;

    StateVisibilityAction(AnalysisActivity activity, SimpleStateView stateView, View contentView, FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.activity = activity;
        this.stateView = stateView;
        this.contentView = contentView;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

    @Override
    public void call(State state) {
        this.onStateChanged(state);
    }

    public void onStateChanged(State state) {
        this.stateView.setState(state);
        // State.READY.equals(state) is also false for a null state, so null counts as not ready.
        this.stateView.setVisibility(State.READY.equals(state) ? View.GONE : View.VISIBLE);
        this.contentView.setVisibility(State.READY.equals(state) ? View.VISIBLE : View.GONE);
        this.indicatorView.setVisibility(State.READY.equals(state) ? View.VISIBLE : View.GONE);
        // The condition is negated here but gives the same result as the two lines above.
        this.viewPager.setVisibility(!State.READY.equals(state) ? View.GONE : View.VISIBLE);

    }
}
