/*
 * Row callback for the Toto row in MixTotoFragment.getHeaderView: it stores the row's views in
 * slot 0 of the shared array and adds the row view to the layout.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jczq.options.OptionRowViews;

import rx.functions.Action2;

class TotoRowAction implements Action2<View, OptionRowViews> {
    final MixTotoFragment owner;
    final OptionRowViews[] optionViews;
    final LinearLayout layout;

    TotoRowAction(MixTotoFragment fragment, OptionRowViews[] optionViews, LinearLayout layout) {
        owner = fragment;
        this.optionViews = optionViews;
        this.layout = layout;
    }

    @Override
    public void call(View view, OptionRowViews rowViews) {
        optionViews[0] = rowViews;
        // There is no negative margin here, because this is the top row; HTotoRowAction adds the
        // overlap below it.
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, owner.optionHeight));
    }
}
