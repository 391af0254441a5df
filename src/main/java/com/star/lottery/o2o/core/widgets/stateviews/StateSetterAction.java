/*
 * Adapts a stream of State values to a StateView: each value delivered through call or applyState
 * is passed to setState, which rejects null.
 */
package com.star.lottery.o2o.core.widgets.stateviews;

import com.star.lottery.o2o.core.defines.State;

import rx.functions.Action1;

class StateSetterAction implements Action1<State> {
    final StateView stateView;

    StateSetterAction(StateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void call(State state) {
        applyState(state);
    }

    public void applyState(State state) {
        stateView.setState(state);
    }
}
