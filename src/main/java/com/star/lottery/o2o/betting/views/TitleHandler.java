/*
 * Rx action that copies the text of each TextEvent into the title view fixed at construction, so
 * other code can set the details screen title through an event stream.
 */
package com.star.lottery.o2o.betting.views;

import android.widget.TextView;

import com.star.lottery.o2o.core.events.TextEvent;

import rx.functions.Action1;

class TitleHandler implements Action1<TextEvent> {
    final LotteryDetailsActivity activity;
    final TextView titleView;

    TitleHandler(LotteryDetailsActivity activity, TextView titleView) {
        this.activity = activity;
        this.titleView = titleView;
    }

    public void onTitleChanged(TextEvent event) {
        titleView.setText(event.getText());
    }

    @Override
    public void call(TextEvent event) {
        onTitleChanged(event);
    }
}
