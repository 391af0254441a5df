/*
 * Passes each state value it receives to the paging adapter's setState; the adapter builds its
 * state holder around it.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import com.star.lottery.o2o.core.defines.State;

import rx.functions.Action1;

class StateListener implements Action1<State> {

    final PagingExpandableAdapter paging;

    StateListener(PagingExpandableAdapter paging) {
        this.paging = paging;
    }

    @Override
    public void call(State state) {
        paging.setState(state);
    }
}
