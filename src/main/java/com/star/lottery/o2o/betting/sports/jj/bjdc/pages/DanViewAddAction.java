/*
 * Rx Action2 callback for createTotoRow in TotoDanFragment. It appends each created view to the
 * fragment's horizontal layout and records the row's views in a one-slot array that the fragment
 * reads afterwards.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.bjdc.options.RfRowViews;

import rx.functions.Action2;

class DanViewAddAction implements Action2 {
    final TotoDanFragment owner;
    final LinearLayout layout;
    final RfRowViews[] selections;

    DanViewAddAction(TotoDanFragment owner, LinearLayout layout, RfRowViews[] selections) {
        this.owner = owner;
        this.layout = layout;
        this.selections = selections;
    }

    public void addOption(View view, RfRowViews rowViews) {
        // Width 0 with weight 1 lets the view take the width left over beside fixed-width children
        // such as the dan view, at the owner's option height.
        layout.addView(view, new LinearLayout.LayoutParams(0, owner.optionHeight, 1));
        // The array has only slot 0, so a second call overwrites the first row's views.
        selections[0] = rowViews;
    }

    @Override
    public void call(Object view, Object rowViews) {
        addOption((View) view, (RfRowViews) rowViews);
    }
}
