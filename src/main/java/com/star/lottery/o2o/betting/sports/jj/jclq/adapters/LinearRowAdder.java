/*
 * Row callback that records a row's holder in slot 1 and appends the row view to a LinearLayout at
 * full width and the owner's option height.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;

import rx.functions.Action2;

class LinearRowAdder implements Action2<View, OptionRowHolder> {
    final JclqSingleAdapter owner;
    final OptionRowHolder[] rows;
    final LinearLayout container;

    LinearRowAdder(JclqSingleAdapter owner, OptionRowHolder[] rows, LinearLayout container) {
        this.owner = owner;
        this.rows = rows;
        this.container = container;
    }

    public void addRow(android.view.View view, OptionRowHolder row) {
        rows[1] = row;
        LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, owner.optionHeight);
        // The negative top margin pulls the row up one stroke width, so its top border overlaps
        // the bottom of the child before it.
        rightLayoutParams.setMargins(0, -owner.optionStrokeWidth, 0, 0);
        container.addView(view, rightLayoutParams);
    }

    @Override
    public void call(android.view.View view, OptionRowHolder row) {
        addRow(view, row);
    }
}
