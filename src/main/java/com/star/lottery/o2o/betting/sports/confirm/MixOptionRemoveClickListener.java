/*
 * Click handler for an option's remove button. It plays the right-to-left animation on the row
 * stored in the clicked view's tag and hands the finishing work to
 * MixOptionRemoveAnimationListener, which reads the page, item and option kept here.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;

class MixOptionRemoveClickListener implements View.OnClickListener {
    final BaseConfirmFragment page;
    final SportsBettingSalesDataItem item;
    final MixOption option;

    MixOptionRemoveClickListener(BaseConfirmFragment page, SportsBettingSalesDataItem item, MixOption option) {
        this.page = page;
        this.item = item;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's plain tag must hold the row view; the animation listener later reads
        // the same tag to hide that row.
        final View contentView = (View) v.getTag();
        Animation animation = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.betting_right_to_left_animation);
        animation.setAnimationListener(new MixOptionRemoveAnimationListener(this, v));
        contentView.startAnimation(animation);
    }
}
