/*
 * TextView that centres its text and its left or right compound drawables as one block, by
 * recomputing equal left and right padding after each measure pass. Only drawables in the left and
 * right slots count; the top and bottom ones are ignored.
 */
package com.star.lottery.o2o.core.widgets.textviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];
            // With no left or right drawable, the padding is left unchanged.
            if (drawableLeft != null || drawableRight != null) {
                int textWidth = (int) getPaint().measureText(getText(), 0, getText().length());
                int drawablePadding = this.getCompoundDrawablePadding();
                int drawableWidth = 0;

                if (drawableLeft != null) {
                    drawableWidth = drawableLeft.getIntrinsicWidth();
                    drawableWidth = (drawableWidth + drawablePadding);
                }

                if (drawableRight != null) {
                    drawableWidth += drawableRight.getIntrinsicWidth() + drawablePadding;
                }

                // Example: a measured width of 300, text 100 wide and one left drawable 40 wide
                // with drawable padding 10 give drawableWidth 50 and padding (300 - 100 - 50) / 2
                // = 75 on each side.
                int padding = (getMeasuredWidth() - textWidth - drawableWidth) / 2;
                setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
            }
        }
    }
}
