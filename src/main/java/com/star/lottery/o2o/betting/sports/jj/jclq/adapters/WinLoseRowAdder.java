/*
 * Row callback for the first, WinLose row of the dan layout: it records the holder and adds the
 * row at the top of the shared RelativeLayout, left of the dan view.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;

import rx.functions.Action2;

class WinLoseRowAdder implements Action2<View, OptionRowHolder> {
    final JclqWinLoseDanFragment owner;
    final OptionRowHolder[] rows;
    final RelativeLayout container;

    WinLoseRowAdder(JclqWinLoseDanFragment owner, OptionRowHolder[] rows, RelativeLayout container) {
        this.owner = owner;
        this.rows = rows;
        this.container = container;
    }

    public void addWinLoseRow(View view, OptionRowHolder rowHolder) {
        // Slot 0 is the row that bindMatchOptions later uses as the WinLose row.
        rows[0] = rowHolder;
        // HWinLoseRowAdder anchors its BELOW rule to this id, so changing it here alone breaks the
        // second row's placement.
        view.setId(R.id.betting_sports_jclq_options_win_lose_view);
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, JclqWinLoseDanFragment.optionHeight);
        // Resolves against the dan view, which createOptionsContainer adds with this id before
        // building the rows.
        lParams.addRule(RelativeLayout.LEFT_OF, R.id.betting_sports_option_view_dan);
        container.addView(view, lParams);
    }

    @Override
    public void call(View view, OptionRowHolder rowHolder) {
        addWinLoseRow(view, rowHolder);
    }
}
