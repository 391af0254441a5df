/*
 * Click handler for the SimpleStateView title. While the view is in the FAILED state, a tap starts
 * the activity described by IntentFactory.noNetworkIntent() from the stored context; in any other
 * state it does nothing.
 */
package com.star.lottery.o2o.core.widgets.stateviews;

import android.content.Context;
import android.view.View;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.IntentFactory;

class StateRetryClickListener implements View.OnClickListener {
    final SimpleStateView stateView;
    final Context context;

    StateRetryClickListener(SimpleStateView stateView, Context context) {
        this.stateView = stateView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (stateView.getState().equals(State.FAILED)) {
            context.startActivity(IntentFactory.noNetworkIntent());
        }
    }
}
