/*
 * View holder that pairs an item view with one TextView and passes both straight to
 * BaseViewHolder; create is a static factory equal to calling the constructor.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder;

public class DetailsItemHolder extends BaseViewHolder<View> {

    public DetailsItemHolder(View itemView, TextView textView) {
        super(itemView, textView);
    }

    public static DetailsItemHolder create(View itemView, TextView textView) {
        return new DetailsItemHolder(itemView, textView);
    }
}
