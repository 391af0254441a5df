/*
 * Click listener that closes the owning LiveScoreFragment's drop-down window if it exists and is
 * showing; otherwise the click does nothing.
 */
package com.star.lottery.o2o.match.views.score;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {

    final LiveScoreFragment owner;

    DismissPopupClickListener(LiveScoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.dropDownWindow != null && owner.dropDownWindow.isShowing()) {
            owner.dropDownWindow.dismiss();
        }
    }
}
