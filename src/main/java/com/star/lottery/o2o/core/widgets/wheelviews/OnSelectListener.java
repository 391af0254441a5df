package com.star.lottery.o2o.core.widgets.wheelviews;

/**
 * Told of the item a WheelView has turned to, and when it comes to rest.
 */
public interface OnSelectListener {
    void onSelected(int index, String text);

    void onScrollStop(int index, String text);
}
