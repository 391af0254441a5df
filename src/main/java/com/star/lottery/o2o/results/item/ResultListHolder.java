/*
 * Caches the views of one draw-result list row; rootView is set by createListHolder and returned
 * by getRootView, and the arrow is tagged with this holder during binding so it can be traced
 * back.
 */
package com.star.lottery.o2o.results.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.ViewHolder;

public class ResultListHolder extends ViewHolder<View> {
    TextView issueView;
    TextView awardTimeView;
    FrameLayout resultContainer;
    FrameLayout detailContainer;
    ImageView arrowView;
    View rootView;

    public ResultListHolder(View view) {
        super(view);
    }

    public ImageView getArrow() {
        return arrowView;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

}
