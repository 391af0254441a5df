/*
 * Hides the animated view when a collapse animation ends and writes the given height back into its
 * layout params; start and repeat events are ignored.
 */
package com.star.lottery.o2o.betting.sports.holders;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

final class CollapseAnimationListener implements Animation.AnimationListener {
    final View view;
    final int height;

    CollapseAnimationListener(View view, int height) {
        this.view = view;
        this.height = height;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Puts back the height the collapse animated down to 0, so a later expand or plain
        // visibility change has a real height to work with.
        layoutParams.height = height;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
