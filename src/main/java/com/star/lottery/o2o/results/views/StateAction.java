/*
 * Mirrors each emitted State on the fragment's state view. The view takes the state, is hidden for
 * READY and is shown for any other state.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;

import com.star.lottery.o2o.core.defines.State;

import rx.functions.Action1;

class StateAction implements Action1 {

    final ResultsRequestFragment fragment;

    StateAction(ResultsRequestFragment fragment) {
        this.fragment = fragment;
    }

    public void applyState(State state) {
        fragment.stateView.setState(state);
        // equals is called on the constant, so this check gives VISIBLE for a null state rather
        // than throwing.
        fragment.stateView.setVisibility(State.READY.equals(state) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void call(Object o) {
        applyState((State) o);
    }

}
