/*
 * Click handler that closes the owning fragment's drop-down window if it exists and is showing;
 * otherwise the click does nothing.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final JjResultsFragment owner;

    DismissPopupClickListener(JjResultsFragment owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.dropDownWindow != null && owner.dropDownWindow.isShowing()) {
            owner.dropDownWindow.dismiss();
        }
    }
}
