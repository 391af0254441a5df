/*
 * Click listener for a detail row's name label. Like the change-column listener, it forwards the
 * clicked label, the row's indicator and the row's hidden sub-layout to the shared toggle action.
 * The label's tag holds the company code that the action sends with its request.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import rx.functions.Action3;

class RowToggleClickListener implements View.OnClickListener {

    RowToggleClickListener(MatchIndexFragment fragment,
                           Action3<View, ImageView, LinearLayout> action,
                           ImageView indicators,
                           LinearLayout layout) {
        this.fragment = fragment;
        this.action = action;
        this.indicator = indicators;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        action.call(v, this.indicator, this.layout);
    }

    final MatchIndexFragment fragment;

    final Action3<View, ImageView, LinearLayout> action;

    final ImageView indicator;

    final LinearLayout layout;

}
