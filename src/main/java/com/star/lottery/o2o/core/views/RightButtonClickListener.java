/*
 * Turns a click on the page header's right button into a PageHeaderButtonEvent of type Right on
 * the activity's event bus, for subscribers of that bus to handle.
 */
package com.star.lottery.o2o.core.views;

import android.view.View;

import com.star.lottery.o2o.core.defines.PageHeaderButtonType;
import com.star.lottery.o2o.core.events.PageHeaderButtonEvent;

class RightButtonClickListener implements View.OnClickListener {

    private final SingleFragmentActivity activity;

    RightButtonClickListener(SingleFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getEventBus().onNext(PageHeaderButtonEvent.create(PageHeaderButtonType.Right));
    }

}
