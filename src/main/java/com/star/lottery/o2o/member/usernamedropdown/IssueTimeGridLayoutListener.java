/*
 * Runs GridAdjuster.arrange on the issue-time grid only once, on its first global layout pass.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.view.ViewTreeObserver;
import android.widget.GridLayout;

import com.star.lottery.o2o.core.json.GridAdjuster;

class IssueTimeGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final OrdersFilterDialogFragment outer;

    final GridLayout layout;

    boolean laidOut = false;

    IssueTimeGridLayoutListener(OrdersFilterDialogFragment outer, GridLayout layout) {
        this.outer = outer;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // The listener stays registered, so this flag is what stops later layout passes from
        // arranging the grid again.
        if (laidOut) {
            return;
        }
        laidOut = true;
        GridAdjuster.arrange(layout);
    }
}
