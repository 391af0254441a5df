/*
 * Customises the ready-state item of the fragment's state view by giving it the empty-store icon
 * from the app's resources.
 */
package com.star.lottery.o2o.phone.app.views;

import com.star.lottery.o2o.core.widgets.stateviews.StateItemBuilder;
import com.star.lottery.o2o.phone.R;

import rx.functions.Action1;

class EmptyStateAction implements Action1<StateItemBuilder> {
    final LotteryMainFragment fragment;

    EmptyStateAction(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(StateItemBuilder stateItemBuilder) {
        // Registered for State.READY through updateStateItem in the fragment's getStateView.
        stateItemBuilder.setIcon(fragment.getResources().getDrawable(R.mipmap.core_ic_store_empty));
    }
}
