/*
 * Callback for an option-row builder that stores the built row's holder in slot 0 of a shared
 * array. It then appends the row to a layout at full width and the fragment's option height, with
 * no margin, unlike SecondOptionAdder.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;

import rx.functions.Action2;

class FirstOptionAdder implements Action2<View, OptionRowHolder> {

    final JclqWinLoseHWinLoseFragment fragment;
    final OptionRowHolder[] selections;
    final LinearLayout layout;

    FirstOptionAdder(JclqWinLoseHWinLoseFragment fragment, OptionRowHolder[] selections, LinearLayout layout) {
        this.fragment = fragment;
        this.selections = selections;
        this.layout = layout;
    }

    @Override
    public void call(View view, OptionRowHolder holder) {
        selections[0] = holder;
        layout.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, fragment.optionHeight));
    }

}
