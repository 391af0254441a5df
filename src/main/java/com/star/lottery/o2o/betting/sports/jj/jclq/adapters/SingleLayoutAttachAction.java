/*
 * Attach callback for the HWinLose option row built in JclqSingleAdapter.getHeaderView. It records
 * the row's holder and appends the row view to the shared vertical layout at full width and the
 * adapter's optionHeight.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;

import rx.functions.Action2;

class SingleLayoutAttachAction implements Action2<View, OptionRowHolder> {
    final JclqSingleAdapter owner;
    final OptionRowHolder[] views;
    final LinearLayout layout;

    SingleLayoutAttachAction(JclqSingleAdapter adapter, OptionRowHolder[] optionRowHolders, LinearLayout linearLayout) {
        owner = adapter;
        views = optionRowHolders;
        layout = linearLayout;
    }

    @Override
    public void call(View view, OptionRowHolder holder) {
        // Slot 0 is what the adapter later passes as the first row of its OddsRowHolder.
        views[0] = holder;
        view.setId(R.id.betting_sports_jclq_options_h_win_lose_view);
        layout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, owner.optionHeight));
    }

}
