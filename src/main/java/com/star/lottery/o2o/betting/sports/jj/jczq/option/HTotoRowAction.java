/*
 * Row callback for the HToto row in MixTotoFragment.getHeaderView. It stores the row's views in
 * slot 1 of the shared array and appends the row view to the vertical layout.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jczq.options.OptionRowViews;

import rx.functions.Action2;

class HTotoRowAction implements Action2<View, OptionRowViews> {
    final MixTotoFragment owner;
    final OptionRowViews[] optionViews;
    final LinearLayout layout;

    HTotoRowAction(MixTotoFragment fragment, OptionRowViews[] optionViews, LinearLayout layout) {
        owner = fragment;
        this.optionViews = optionViews;
        this.layout = layout;
    }

    @Override
    public void call(View view, OptionRowViews rowViews) {
        optionViews[1] = rowViews;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, owner.optionHeight);
        // The negative top margin of one stroke width pulls this row up, so its top border
        // overlaps the Toto row added just before it.
        layoutParams.setMargins(0, -owner.optionStrokeWidth, 0, 0);
        layout.addView(view, layoutParams);
    }
}
