package com.star.lottery.o2o.betting.sports.holders;

import android.view.View;
import android.view.animation.Animation;

/**
 * Runs when an expand animation starts: it shows the news view, which grows from height 0.
 */
final class MatchNewsExpandListener implements Animation.AnimationListener {
    final View view;

    MatchNewsExpandListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
