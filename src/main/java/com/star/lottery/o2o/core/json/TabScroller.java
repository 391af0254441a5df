/*
 * Scrolls the shared TabViews scroll view so that a tab sits centred on screen; it does nothing
 * when there is no scroll view or no target.
 */
package com.star.lottery.o2o.core.json;

import android.util.DisplayMetrics;
import android.view.View;

import rx.functions.Action1;

final class TabScroller implements Action1<View> {
    final int tabWidth;
    final DisplayMetrics metrics;

    TabScroller(int tabWidth, DisplayMetrics metrics) {
        this.tabWidth = tabWidth;
        this.metrics = metrics;
    }

    // 将目标标签滚动到屏幕中央
    public void scrollToView(View target) {
        if (TabViews.scrollView != null && target != null) {
            // Aligns the tab's centre with the screen centre. For example, a tab at left 600 with
            // width 200 on a 1080px screen gives 600 + 100 - 540 = 160.
            int scrollAmount = target.getLeft() + tabWidth / 2 - metrics.widthPixels / 2;

            TabViews.scrollView.scrollTo(scrollAmount, 0);
        }
    }

    @Override
    public void call(View target) {
        scrollToView(target);
    }
}
