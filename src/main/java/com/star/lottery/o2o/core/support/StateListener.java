/*
 * Forwards each load State emitted for a VersionChecker to an optional callback action.
 */
package com.star.lottery.o2o.core.support;

import com.star.lottery.o2o.core.defines.State;

import rx.functions.Action1;

class StateListener implements Action1<State> {

    final VersionChecker owner;

    final Action1 action;

    StateListener(VersionChecker owner, Action1 action) {
        this.owner = owner;
        this.action = action;
    }

    public void onState(State value) {
        // A null action, passed when the host gives no listener, means states are ignored.
        if (action != null) {
            action.call(value);
        }
    }

    @Override
    public void call(State value) {
        onState(value);
    }
}
