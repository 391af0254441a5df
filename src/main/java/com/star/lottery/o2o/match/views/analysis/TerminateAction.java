/*
 * Passed to doOnTerminate, it runs the cleanup callback once the change-data request completes or
 * fails.
 */
package com.star.lottery.o2o.match.views.analysis;

import rx.functions.Action0;

class TerminateAction
        implements Action0 {

    TerminateAction(ToggleDetailAction parent, Action0 callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void call() {
        this.callback.call();
    }

    final ToggleDetailAction parent;

    final Action0 callback;
}
