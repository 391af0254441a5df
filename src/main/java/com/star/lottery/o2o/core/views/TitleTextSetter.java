/*
 * Applies title text from TextEvents on the event stream to the activity's title view.
 */
package com.star.lottery.o2o.core.views;

import android.text.TextUtils;
import android.widget.TextView;

import com.star.lottery.o2o.core.events.TextEvent;

import rx.functions.Action1;

class TitleTextSetter implements Action1<TextEvent> {

    private final BaseFragmentActivity activity;
    private final TextView titleView;

    TitleTextSetter(BaseFragmentActivity activity, TextView titleView) {
        this.activity = activity;
        this.titleView = titleView;
    }

    @Override
    public void call(TextEvent textEvent) {
        applyTitle(textEvent);
    }

    private void applyTitle(TextEvent event) {
        CharSequence text = event.getText();
        // Null or empty text is ignored so the current title stays, and a missing title view is
        // tolerated.
        if (!TextUtils.isEmpty(text)) {
            if (titleView != null) {
                titleView.setText(text);
            }
        }
    }

}
