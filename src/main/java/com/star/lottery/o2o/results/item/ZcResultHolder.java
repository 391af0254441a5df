/*
 * Holds views for a result row; createToto14Holder fills five fields, leaving allScoreView and
 * guestResultView null, and puts other views into halfScoreView and homeResultView.
 */
package com.star.lottery.o2o.results.item;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.ViewHolder;

public class ZcResultHolder extends ViewHolder<View> {
    TextView indexView;
    TextView homeTeamView;
    TextView halfScoreView;
    TextView guestTeamView;
    TextView homeResultView;
    TextView allScoreView;
    TextView guestResultView;

    public ZcResultHolder(View itemView) {
        super(itemView);
    }
}
