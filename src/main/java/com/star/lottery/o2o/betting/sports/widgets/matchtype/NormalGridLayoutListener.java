/*
 * Global-layout listener that arranges the normal-pass GridLayout of PassModeDialogFragment once,
 * after its first layout pass.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.view.ViewTreeObserver;
import android.widget.GridLayout;

import com.star.lottery.o2o.core.json.GridAdjuster;

class NormalGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PassModeDialogFragment owner;
    final GridLayout layout;
    boolean laidOut;

    NormalGridLayoutListener(PassModeDialogFragment owner, GridLayout layout) {
        this.owner = owner;
        this.layout = layout;
        this.laidOut = false;
    }

    @Override
    public void onGlobalLayout() {
        // Without this flag arrange would run on every global layout pass of the tree.
        if (!laidOut) {
            laidOut = true;
            GridAdjuster.arrange(layout);
        }
    }
}
