package com.star.lottery.o2o.core.widgets.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A layout that tells when the soft keyboard shows or hides, judged by the window resizing it:
 * shrinking by more than a quarter of its height means the keyboard came up.
 */
public class ResizeLayout extends LinearLayout {

    private SoftInputStateListener listener;
    private boolean softInputShown;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSoftInputStateChangedListener(SoftInputStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0 || oldw != w) {
            return;
        }
        final boolean shown;
        if (oldh - h > oldh / 4) {
            shown = true;
        } else if (h - oldh > h / 4) {
            shown = false;
        } else {
            return;
        }
        if (shown != softInputShown) {
            softInputShown = shown;
            if (listener != null) {
                listener.onSoftInputStateChanged(shown);
            }
        }
    }
}
