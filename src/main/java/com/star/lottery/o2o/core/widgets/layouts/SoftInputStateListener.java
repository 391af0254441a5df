package com.star.lottery.o2o.core.widgets.layouts;

/**
 * Told when the soft keyboard shows or hides.
 */
public interface SoftInputStateListener {
    void onSoftInputStateChanged(boolean softInputVisibility);
}
