/*
 * Row callback for the second, HWinLose row of the dan layout: it records the row's holder and
 * places the row view in the shared RelativeLayout, below the WinLose row and left of the dan
 * view.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;

import rx.functions.Action2;

class HWinLoseRowAdder implements Action2<View, OptionRowHolder> {
    final JclqWinLoseDanFragment owner;
    final OptionRowHolder[] rows;
    final RelativeLayout container;

    HWinLoseRowAdder(JclqWinLoseDanFragment owner, OptionRowHolder[] rows, RelativeLayout container) {
        this.owner = owner;
        this.rows = rows;
        this.container = container;
    }

    public void addHWinLoseRow(View view, OptionRowHolder rowHolder) {
        // Slot 1 is read as the second row when createOptionsContainer builds its
        // WinLoseRowHolder.
        rows[1] = rowHolder;
        view.setId(R.id.betting_sports_jclq_options_h_win_lose_view);
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, JclqWinLoseDanFragment.optionHeight);
        // Pulling the row up by one stroke width overlaps its top border with the bottom border of
        // the row above.
        lParams.setMargins(0, -JclqWinLoseDanFragment.strokeWidth, 0, 0);
        lParams.addRule(RelativeLayout.LEFT_OF, R.id.betting_sports_option_view_dan);
        // Anchors to the id WinLoseRowAdder gives the first row, so the two adders must keep these
        // ids in step.
        lParams.addRule(RelativeLayout.BELOW, R.id.betting_sports_jclq_options_win_lose_view);
        container.addView(view, lParams);
    }

    @Override
    public void call(View view, OptionRowHolder rowHolder) {
        addHWinLoseRow(view, rowHolder);
    }
}
