/*
 * Adder that TotoFragment.getHeaderView passes to createWinDrawLoseRow for the Toto row. It puts
 * the row's views in slot 0 of the shared array and appends the row to the vertical layout at full
 * width and the fragment's optionHeight.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jczq.options.OptionRowViews;

import rx.functions.Action2;

class TotoLayoutAdder implements Action2<View, OptionRowViews> {
    final TotoFragment     fragment;
    final OptionRowViews[] optionViews;
    final LinearLayout     layout;

    TotoLayoutAdder(TotoFragment fragment, OptionRowViews[] optionViews, LinearLayout layout) {
        this.fragment = fragment;
        this.optionViews = optionViews;
        this.layout = layout;
    }

    @Override
    public void call(View rowView, OptionRowViews rowViews) {
        addTotoView(rowView, rowViews);
    }

    public void addTotoView(View rowView, OptionRowViews rowViews){
        // Slot 0 is read by TotoFragment as the first row of its RowGroupHolder.
        optionViews[0] = rowViews;
        // Unlike the HToto row, this row has no negative margin, since it is the first row in the
        // layout.
        layout.addView(rowView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment.optionHeight));
    }
}
