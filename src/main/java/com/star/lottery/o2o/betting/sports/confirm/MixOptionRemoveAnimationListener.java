/*
 * Completes the removal of one option after its slide-out animation. It vibrates if enabled and
 * drops the option from the selection, then picks one of three follow-ups depending on what
 * remains.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.view.View;
import android.view.animation.Animation;

import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.betting.sports.R;

class MixOptionRemoveAnimationListener implements Animation.AnimationListener {
    final MixOptionRemoveClickListener parent;
    final View view;

    MixOptionRemoveAnimationListener(MixOptionRemoveClickListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * When the match still has options left, only the option's own row, found in the clicked
     * view's plain tag, is hidden.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        BettingVibrator.vibrateIfEnabled();
        parent.page.selection.remove(parent.item.getMatchId(), parent.option);
        // No matches left at all: the not-enough message is shown with 1, and the page finishes.
        if (parent.page.selection.getCount() == 0) {
            parent.page.showMessage(String.format(parent.page.getString(R.string.betting_sports_error_betting_selected_match_not_enough), 1));
            parent.page.onAction();
            parent.page.finish();
        } else if (parent.page.selection.getOptionCount(parent.item.getMatchId()) == 0) {
            parent.page.refreshOptions();
        } else {
            ((View) view.getTag()).setVisibility(View.GONE);
        }
    }
}
