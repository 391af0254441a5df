/*
 * Runs when the slide-out animation of a match row finishes. It removes that match from the page's
 * selection, then either refreshes the option list or, if too few matches remain, shows an error
 * and closes the page.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.view.View;
import android.view.animation.Animation;

import com.star.lottery.o2o.betting.sports.R;

class MatchRemoveAnimationListener implements Animation.AnimationListener {
    final MatchRemoveClickListener parent;
    final View view;

    MatchRemoveAnimationListener(MatchRemoveClickListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The match id is read from the view's tag under betting_sports_option_match_id_tags, so
        // the row must have stored it there before the animation started.
        Integer event = (Integer) view.getTag(R.id.betting_sports_option_match_id_tags);
        parent.page.selection.remove(event);
        int toHave = parent.page.getBettingCategory().getMinSelectMatchBettingAmount();
        // Example with a category minimum of 2: three matches before removal leave 2, so the
        // options are refreshed; two matches leave 1, so the message is shown with 2 and the page
        // finishes.
        if (parent.page.selection.getCount() >= toHave) {
            parent.page.refreshOptions();
        } else {
            parent.page.showMessage(String.format(parent.page.getString(R.string.betting_sports_error_betting_selected_match_not_enough), toHave));
            parent.page.onAction();
            parent.page.finish();
        }
    }
}
