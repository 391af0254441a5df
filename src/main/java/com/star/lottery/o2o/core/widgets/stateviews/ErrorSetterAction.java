/*
 * Adapts a stream of Throwables to a StateView: each error delivered through call or applyError is
 * handed to that view's setError.
 */
package com.star.lottery.o2o.core.widgets.stateviews;

import rx.functions.Action1;

class ErrorSetterAction implements Action1<Throwable> {
    final StateView stateView;

    ErrorSetterAction(StateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void call(Throwable throwable) {
        applyError(throwable);
    }

    public void applyError(Throwable throwable) {
        stateView.setError(throwable);
    }
}
