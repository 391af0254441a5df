/*
 * Supplies the layout params for each tab in a tab row.
 */
package com.star.lottery.o2o.core.json;

import android.widget.LinearLayout;

import rx.functions.Func0;

final class TabLayoutParamsFactory implements Func0<LinearLayout.LayoutParams> {
    final boolean scrollable;
    final int width;

    TabLayoutParamsFactory(boolean scrollable, int width) {
        this.scrollable = scrollable;
        this.width = width;
    }

    public LinearLayout.LayoutParams createLayoutParams() {
        // In scrollable mode each tab gets a fixed pixel width. Otherwise each gets width 0 and
        // weight 1, so all tabs share the row equally. Height always matches the parent.
        return scrollable ? new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
    }

    @Override
    public LinearLayout.LayoutParams call() {
        return createLayoutParams();
    }
}
