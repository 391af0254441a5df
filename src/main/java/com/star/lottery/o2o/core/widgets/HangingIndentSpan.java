package com.star.lottery.o2o.core.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Indents every line of the paragraph but the first by the given number of pixels.
 */
public class HangingIndentSpan implements LeadingMarginSpan {

    private final int indent;

    public HangingIndentSpan(int indent) {
        this.indent = indent;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return first ? 0 : indent;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
