/*
 * Places the Toto row inside a MixTotoMatchFragment match item's RelativeLayout. It stores the row
 * views in slot 0 of the shared array, gives the row the id that the HToto row's BELOW rule points
 * to, and keeps the row left of the dan view.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.widget.RelativeLayout;

import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.OptionRowViews;

import rx.functions.Action2;

class TotoOptionViewAdder implements Action2<View, OptionRowViews> {
    final MixTotoMatchFragment fragment;
    final OptionRowViews[]    optionViews;
    final RelativeLayout      layout;

    TotoOptionViewAdder(MixTotoMatchFragment fragment, OptionRowViews[] optionViews, RelativeLayout layout) {
        this.fragment = fragment;
        this.optionViews = optionViews;
        this.layout = layout;
    }

    @Override
    public void call(View mixTotoView, OptionRowViews rowViews) {
        addTotoView(mixTotoView, rowViews);
    }

    public void addTotoView(View mixTotoView, OptionRowViews rowViews){
        optionViews[0] = rowViews;
        // Without this id, the BELOW rule set by HTotoOptionViewAdder has no anchor.
        mixTotoView.setId(R.id.betting_sports_jczq_options_toto_view);
        // Height is MixTotoMatchFragment's static optionHeight, not a value taken from the held
        // fragment.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                MixTotoMatchFragment.optionHeight);
        // There is no BELOW rule and no negative margin, so this row sits at the top of the item.
        layoutParams.addRule(RelativeLayout.LEFT_OF,R.id.betting_sports_option_view_dan);
        layout.addView(mixTotoView, layoutParams);
    }
}
