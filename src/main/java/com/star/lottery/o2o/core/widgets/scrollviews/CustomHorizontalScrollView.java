/*
 * A HorizontalScrollView that posts a new ActionEvent on its hosting activity's event bus whenever
 * it consumes a touch event, so other parts of that activity can react to touches on it.
 */
package com.star.lottery.o2o.core.widgets.scrollviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.star.lottery.o2o.core.events.ActionEvent;
import com.star.lottery.o2o.core.views.BaseActivity;

public class CustomHorizontalScrollView extends HorizontalScrollView {
    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final boolean result = super.onTouchEvent(ev);
        // Only consumed events are reported, and only when the view's context is itself a
        // BaseActivity. A view inflated with any other context posts nothing.
        if (result && BaseActivity.class.isInstance(getContext())) {
            BaseActivity activity = (BaseActivity) getContext();
            activity.getEventBus().onNext(ActionEvent.create());
        }
        return result;
    }
}
