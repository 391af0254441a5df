/*
 * Publishes a Title PageHeaderButtonEvent on the activity's event bus when the header title is
 * clicked, so subscribers of that bus can react.
 */
package com.star.lottery.o2o.core.views;

import android.view.View;

import com.star.lottery.o2o.core.defines.PageHeaderButtonType;
import com.star.lottery.o2o.core.events.PageHeaderButtonEvent;

class TitleClickListener implements View.OnClickListener {

    private final BaseFragmentActivity activity;

    TitleClickListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getEventBus().onNext(PageHeaderButtonEvent.create(PageHeaderButtonType.Title));
    }

}
