/*
 * Event holding an optional View; create() with no argument stores a null view, so callers of
 * getView() must handle null.
 */
package com.star.lottery.o2o.core.events;

import android.view.View;

public class ViewEvent implements Event {
    private View view;

    public ViewEvent(View view) {
        this.view = view;
    }

    public static ViewEvent create() {
        return new ViewEvent(null);
    }

    public static ViewEvent create(View view) {
        return new ViewEvent(view);
    }

    public View getView() {
        return view;
    }
}
