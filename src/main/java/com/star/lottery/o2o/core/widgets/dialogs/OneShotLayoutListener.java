/*
 * Global-layout listener that calls GridAdjuster.arrange on its grid the first time layout
 * completes. It stays registered, so later layout passes still call it, but the laidOut flag turns
 * those calls into no-ops.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.view.ViewTreeObserver;
import android.widget.GridLayout;

import com.star.lottery.o2o.core.json.GridAdjuster;

class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final OptionalItemsDialogFragment owner;
    final GridLayout layout;
    boolean laidOut;

    OneShotLayoutListener(OptionalItemsDialogFragment owner, GridLayout layout) {
        this.owner = owner;
        this.layout = layout;
        this.laidOut = false;
    }

    @Override
    public void onGlobalLayout() {
        if (!this.laidOut) {
            this.laidOut = true;
            GridAdjuster.arrange(this.layout);
        }
    }
}
