/*
 * Passes every touch on the list to BaseListFragment.onItemTouch.
 */
package com.star.lottery.o2o.core.views;

import android.view.MotionEvent;
import android.view.View;

class ItemTouchListener implements View.OnTouchListener {
    final BaseListFragment fragment;

    ItemTouchListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.onItemTouch(view, motionEvent);
        // Returning false leaves the event unconsumed, so the list still scrolls and handles
        // clicks.
        return false;
    }
}
