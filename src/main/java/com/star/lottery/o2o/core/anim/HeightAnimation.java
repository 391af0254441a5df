/*
 * Animates a view's height: setHeightRange stores the start height and the signed change, and each
 * frame writes the interpolated height into the layout params and requests layout.
 */
package com.star.lottery.o2o.core.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation {

    private View view;

    private int startHeight;
    private int heightDelta;

    private HeightAnimation(View view) {
        this.view = view;
    }

    public static HeightAnimation create(View view) {
        return new HeightAnimation(view);
    }

    public void setHeightRange(int height, int targetHeight) {
        this.startHeight = height;
        this.heightDelta = targetHeight - this.startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // From 100 to 40 the delta is -60, so at time 0.5 the height is 70; the cast truncates any
        // fraction.
        int newHeight = (int) (startHeight + heightDelta * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
