/*
 * Reacts to loading-state changes for a list fragment. Only READY and FAILED trigger any action;
 * every other state is ignored.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.defines.State;

import rx.functions.Action1;

class StateAction implements Action1<State> {

    final ListFragment owner;

    StateAction(ListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call(State state) {
        switch (state) {
            // Loading has ended either way: stop the pending indicator and show the state view
            case READY:
            case FAILED:
                // Checks isLoading first, so stopLoading runs only on an indicator that is
                // currently loading.
                if (owner.pendingLayout != null && owner.pendingLayout.isLoading()) {
                    owner.pendingLayout.stopLoading();
                }
                owner.setIsShowStateView(true);
                break;
            default:
                break;
        }
    }
}
