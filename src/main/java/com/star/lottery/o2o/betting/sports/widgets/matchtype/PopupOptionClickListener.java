/*
 * Click handler for the popup's option views. It reads the Option from the view's tag, set in
 * createOptionView, toggles it in the dialog's selection under the match id, and then toggles the
 * view itself so that the display follows the selection. Any view without an Option tag, or that
 * is not a SportsBettingOptionView, fails the casts.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.view.View;

import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

class PopupOptionClickListener implements View.OnClickListener {
    final MixOptionDialogBase dialog;

    PopupOptionClickListener(MixOptionDialogBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.selection.toggle(this.dialog.matchItem.getMatchId(), (Option) v.getTag());
        ((SportsBettingOptionView) v).toggle();
    }
}
