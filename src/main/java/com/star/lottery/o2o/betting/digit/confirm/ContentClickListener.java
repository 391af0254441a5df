/*
 * Shows the grid popup at the position stored in the clicked view's tag. It uses the gridDismissed
 * flag, shared with the popup owner, to skip one reopen.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;

import com.star.lottery.o2o.betting.digit.R;

class ContentClickListener implements View.OnClickListener {
    final TwoSelectionOptionsFragment itemsView;

    ContentClickListener(TwoSelectionOptionsFragment itemsView) {
        this.itemsView = itemsView;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer; a missing tag fails on unboxing.
        int pos = (Integer) v.getTag(R.id.ids_id);
        // A click on the item whose popup was just dismissed only clears the flag
        if (itemsView.gridDismissed && pos == itemsView.gridPopup.getSelectedPosition()) {
            itemsView.gridDismissed = false;
            return;
        }

        itemsView.gridPopup.show(pos, v);

        // The flag is cleared after showing, so only a dismissal that follows this show can
        // suppress the next click.
        itemsView.gridDismissed = false;
    }
}
