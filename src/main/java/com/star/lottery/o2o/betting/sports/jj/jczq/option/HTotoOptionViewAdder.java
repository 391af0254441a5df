/*
 * Places the HToto row inside a MixTotoMatchFragment match item's RelativeLayout. It stores the
 * row views in slot 1 of the shared array, gives the row a fixed id, and positions it left of the
 * dan view and below the Toto row.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.OptionRowViews;

import rx.functions.Action2;

class HTotoOptionViewAdder implements Action2<View, OptionRowViews> {
    final MixTotoMatchFragment fragment;
    final OptionRowViews[]     optionViews;
    final RelativeLayout       layout;

    HTotoOptionViewAdder(MixTotoMatchFragment fragment, OptionRowViews[] optionViews, RelativeLayout layout) {
        this.fragment = fragment;
        this.optionViews = optionViews;
        this.layout = layout;
    }

    @Override
    public void call(View mixTotoView, OptionRowViews rowViews) {
        addHTotoView(mixTotoView, rowViews);
    }

    public void addHTotoView(View mixHTotoView, OptionRowViews rowViews){
        optionViews[1] = rowViews;
        // Gives the row a fixed id so that other RelativeLayout rules can refer to it.
        mixHTotoView.setId(R.id.betting_sports_jczq_options_h_toto_view);
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                MixTotoMatchFragment.optionHeight);
        // Pulls the row up by strokeWidth so it overlaps the Toto row above it. Both optionHeight
        // and strokeWidth are read statically from MixTotoMatchFragment, not from the held
        // fragment.
        lParams.setMargins(0, -MixTotoMatchFragment.strokeWidth, 0, 0);
        lParams.addRule(RelativeLayout.LEFT_OF, R.id.betting_sports_option_view_dan);
        // BELOW only takes effect if the Toto row, whose id TotoOptionViewAdder sets, is a sibling
        // in the same RelativeLayout.
        lParams.addRule(RelativeLayout.BELOW, R.id.betting_sports_jczq_options_toto_view);
        layout.addView(mixHTotoView, lParams);
    }
}
