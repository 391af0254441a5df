package com.star.lottery.o2o.core.widgets.indicator;

/**
 * Told when the pager bound by a PagerIndicatorBinder moves to another page.
 */
public interface OnPageSelectedListener {
    void onPageSelected(int lastPosition, int currentPosition);
}
