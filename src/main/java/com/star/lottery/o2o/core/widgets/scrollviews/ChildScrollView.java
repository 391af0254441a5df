/*
 * A ScrollView that claims every touch it handles for itself, so an enclosing scrolling parent
 * does not take over its gestures.
 */
package com.star.lottery.o2o.core.widgets.scrollviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 只响应自身事件，不受父级Scroll影响
 */

public class ChildScrollView  extends ScrollView {
    public ChildScrollView(Context context) {
        super(context);
    }

    public ChildScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This runs on every event, before the scroll logic, and asks each ancestor to stop
        // intercepting the current gesture.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}
