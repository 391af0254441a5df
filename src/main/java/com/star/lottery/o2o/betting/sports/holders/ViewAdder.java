/*
 * Callback that appends a newly created row to the layout at full width and at
 * SportsOptionViews.newsItemHeight, then stores the row's cell holder at a fixed slot of a shared
 * array.
 */
package com.star.lottery.o2o.betting.sports.holders;

import android.view.View;
import android.widget.LinearLayout;

import rx.functions.Action2;

final class ViewAdder implements Action2<View, OptionCellsHolder> {
    final LinearLayout layout;
    final OptionCellsHolder[] holders;
    final int index;

    ViewAdder(LinearLayout layout, OptionCellsHolder[] holders, int index) {
        this.layout = layout;
        this.holders = holders;
        this.index = index;
    }

    @Override
    public void call(View view, OptionCellsHolder viewsHolder) {
        layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SportsOptionViews.newsItemHeight));
        // The array is shared, so each ViewAdder needs its own index. Two adders with the same
        // index would overwrite each other's holder.
        holders[index] = viewsHolder;
    }
}
