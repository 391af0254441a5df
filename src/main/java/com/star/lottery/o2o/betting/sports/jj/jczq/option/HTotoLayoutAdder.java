/*
 * Row adder that TotoFragment.getHeaderView passes to createWinDrawLoseRow for the HToto row. It
 * records the row's views in slot 1 of the shared array and appends the row view to the vertical
 * layout at full width and the fragment's optionHeight.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jczq.options.OptionRowViews;

import rx.functions.Action2;

class HTotoLayoutAdder implements Action2<View, OptionRowViews> {
    final TotoFragment     fragment;
    final OptionRowViews[] optionViews;
    final LinearLayout     layout;

    HTotoLayoutAdder(TotoFragment fragment, OptionRowViews[] optionViews, LinearLayout layout) {
        this.fragment = fragment;
        this.optionViews = optionViews;
        this.layout = layout;
    }

    @Override
    public void call(View rowView, OptionRowViews rowViews) {
        addHTotoView(rowView, rowViews);
    }

    public void addHTotoView(View rowView, OptionRowViews rowViews){
        // Slot 1 is the HToto slot, and TotoFragment reads rowGroup[1] as the second row of its
        // RowGroupHolder.
        optionViews[1] = rowViews;
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment.optionHeight);
        // The negative top margin pulls this row up by optionStrokeWidth pixels, so it overlaps
        // the bottom edge of the Toto row added before it.
        lParams.setMargins(0, -fragment.optionStrokeWidth, 0, 0);
        layout.addView(rowView, lParams);
    }
}
