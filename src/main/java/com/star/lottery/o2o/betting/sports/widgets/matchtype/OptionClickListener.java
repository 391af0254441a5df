/*
 * Toggles one option in the dialog's selection for the shown match and flips the clicked cell's
 * checked look to match.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.view.View;

import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

class OptionClickListener implements View.OnClickListener {
    final MixOptionDialogFragment owner;

    OptionClickListener(MixOptionDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The tag was set to the cell's MixOption in createOptionView. The model toggle and the
        // view toggle must stay paired, or the cell and the selection drift apart.
        owner.selection.toggle(owner.match.getMatchId(),
                (MixOption) v.getTag());
        ((SportsBettingOptionView) v).toggle();
    }
}
