/*
 * Used by JclqBigSmallDanFragment.createOptionsContainer; the row gets zero width and weight 1, so
 * it fills whatever width the fixed-width dan view leaves.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;

import rx.functions.Action2;

/**
 * Adds the option row to the horizontal layout and stores its holder in slot 0 for createOptionsContainer.
 */
class JclqBigSmallDanViewAdder implements Action2<View, OptionRowHolder> {

    final JclqBigSmallDanFragment fragment;
    final OptionRowHolder[] selections;
    final LinearLayout layout;

    JclqBigSmallDanViewAdder(JclqBigSmallDanFragment fragment, OptionRowHolder[] selections, LinearLayout layout) {
        this.fragment = fragment;
        this.selections = selections;
        this.layout = layout;
    }

    @Override
    public void call(View view, OptionRowHolder holder) {
        selections[0] = holder;
        // optionHeight is read through the class name, so every row gets the same height whichever
        // fragment instance built it.
        layout.addView(view, new LinearLayout.LayoutParams(
                0, JclqBigSmallDanFragment.optionHeight, 1));
    }

}
