/*
 * View holder that passes the row view and its summary text view to BaseViewHolder, with create as
 * a static factory.
 */
package com.star.lottery.o2o.match.views.score;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder;

/**
 * 处理基本得分视图
 */
public class ScoreHolder extends BaseViewHolder<View> {

    public ScoreHolder(View view, TextView summaryView) {
        super(view, summaryView);
    }

    public static ScoreHolder create(View view, TextView summaryView) {
        return new ScoreHolder(view, summaryView);
    }
}
