/*
 * Callback that stores the second built row's holder in slot 1 of a shared array and appends the
 * row at full width and the fragment's option height.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;

import rx.functions.Action2;

class SecondOptionAdder implements Action2<View, OptionRowHolder> {

    final JclqWinLoseHWinLoseFragment fragment;
    final OptionRowHolder[] selections;
    final LinearLayout layout;

    SecondOptionAdder(JclqWinLoseHWinLoseFragment fragment, OptionRowHolder[] selections, LinearLayout layout) {
        this.fragment = fragment;
        this.selections = selections;
        this.layout = layout;
    }

    @Override
    public void call(View view, OptionRowHolder holder) {
        selections[1] = holder;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, fragment.optionHeight);
        // A negative top margin of one stroke width lifts this row onto the previous row's bottom
        // edge, so the shared border is drawn once rather than twice.
        lp.setMargins(0, -fragment.optionStrokeWidth, 0, 0);
        layout.addView(view, lp);
    }

}
