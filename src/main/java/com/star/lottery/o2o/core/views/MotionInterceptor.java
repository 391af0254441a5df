package com.star.lottery.o2o.core.views;

import android.view.MotionEvent;

/**
 * Sees each touch before BaseActivity dispatches it; returning true consumes the event.
 */
public interface MotionInterceptor {
    boolean onInterceptTouch(MotionEvent event);
}
