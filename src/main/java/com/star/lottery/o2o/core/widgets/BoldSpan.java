package com.star.lottery.o2o.core.widgets;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws text bold by making the paint fake a bold face, so it works with any typeface.
 */
public class BoldSpan extends MetricAffectingSpan {

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setFakeBoldText(true);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setFakeBoldText(true);
    }
}
