package com.star.lottery.o2o.betting.sports.confirm;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.star.lottery.o2o.betting.sports.R;

/**
 * Plays the slide-out animation on the row content and removes the match only after the animation
 * ends.
 */
class MatchRemoveClickListener implements View.OnClickListener {
    final BaseConfirmFragment page;

    MatchRemoveClickListener(BaseConfirmFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // The content view must have been stored under removeViewTagId, or loading the animation
        // fails on a null view.
        final View contentView = (View) view.getTag(BaseConfirmFragment.removeViewTagId);
        Animation animation = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.betting_right_to_left_animation);
        animation.setAnimationListener(new MatchRemoveAnimationListener(this, view));
        contentView.startAnimation(animation);
    }

}
