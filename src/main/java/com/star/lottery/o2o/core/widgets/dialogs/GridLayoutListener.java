/*
 * Runs GridAdjuster.arrange on the share dialog's tile grid once, at the grid's first global
 * layout pass, after the tiles have been measured.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.view.ViewTreeObserver;
import android.widget.GridLayout;

import com.star.lottery.o2o.core.json.GridAdjuster;

class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShareDialogFragment fragment;
    final GridLayout gridLayout;
    boolean laidOut = false;

    GridLayoutListener(ShareDialogFragment fragment, GridLayout gridLayout) {
        this.fragment = fragment;
        this.gridLayout = gridLayout;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is never removed, so later layout passes still call it. The flag makes
        // every call after the first do nothing.
        if (!laidOut) {
            laidOut = true;
            GridAdjuster.arrange(gridLayout);
        }
    }
}
