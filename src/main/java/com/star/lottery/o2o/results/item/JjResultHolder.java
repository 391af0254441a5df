/*
 * Caches views of one match result row; createJjItem fills the fixed fields, and detailViews stays
 * null until the first bindJjItem builds and stores the detail cells.
 */
package com.star.lottery.o2o.results.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.ViewHolder;

import java.util.Map;

public class JjResultHolder extends ViewHolder<View> {
    TextView dateView;
    TextView homeTeamView;
    TextView scoreView;
    TextView guestTeamView;
    TextView halfScoreView;
    LinearLayout detailsLayout;
    Map<String, TextView> detailViews;

    public JjResultHolder(View root) {
        super(root);
    }
}
