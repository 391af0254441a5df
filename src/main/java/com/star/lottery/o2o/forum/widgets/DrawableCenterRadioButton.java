/*
 * Centres the text and right-hand drawable as one block. Padding and canvas offset are recomputed
 * from the current text width on every draw, so text changes are picked up without extra calls.
 */
package com.star.lottery.o2o.forum.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A RadioButton which adjusts the padding to center its text and right drawable horizontally.
 */
public class DrawableCenterRadioButton extends RadioButton {
    public DrawableCenterRadioButton(Context context) {
        super(context);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (null != drawables) {
            // Index 2 of the compound drawables is the right drawable; without one the button
            // draws normally.
            Drawable drawableRight = drawables[2];
            if (null != drawableRight) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                // Right padding leaves exactly contentWidth for text and drawable, and the
                // translate centres that block: width 200, text 60, drawable 20 and padding 10
                // give content 90, right padding 110 and a shift of (200 - 90 + 10) / 2 = 60.
                float contentWidth = textWidth + drawableRight.getIntrinsicWidth() + drawablePadding;
                setPadding(0, drawablePadding, (int)(getWidth() - contentWidth), 0);
                canvas.translate((getWidth() - contentWidth + drawablePadding) / 2, 0);
            }
        }

        super.onDraw(canvas);
    }
}
