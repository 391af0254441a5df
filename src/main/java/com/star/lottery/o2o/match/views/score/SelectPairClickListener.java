/*
 * Click listener for one date choice in a LiveScoreFragment drop-down. Choosing a date whose code
 * differs from the selected one stores it, clears the fragment's cached match types and names, and
 * reloads; in every case the window then closes if it is showing.
 */
package com.star.lottery.o2o.match.views.score;

import android.view.View;

import com.star.lottery.o2o.core.models.CodeNamePair;

class SelectPairClickListener implements View.OnClickListener {

    final LiveScoreFragment owner;
    final CodeNamePair pair;

    SelectPairClickListener(LiveScoreFragment owner, CodeNamePair pair) {
        this.owner = owner;
        this.pair = pair;
    }

    @Override
    public void onClick(View v) {
        // Picking the date that is already selected skips the reload and only closes the window.
        if (owner.selectedMatchDate.get().getCode() != pair.getCode()) {
            owner.selectedMatchDate.set(pair);
            // The cached types and names are cleared before cleanAndReload, so no filter from the
            // previous date carries into the reload.
            owner.matchTypes = null;
            owner.matchNames = null;
            owner.cleanAndReload();
        }
        if (owner.dropDownWindow != null && owner.dropDownWindow.isShowing()) {
            owner.dropDownWindow.dismiss();
        }
    }
}
