/*
 * Holder that keeps one extra text view given by the caller, on top of the root view its parent
 * class tags.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;
import android.widget.TextView;

/**
 * 基础的ViewHolder
 */
public class BaseViewHolder<VIEW_TYPE extends View> extends BaseViewHolder2<VIEW_TYPE> {
    private final TextView textView;

    public BaseViewHolder(VIEW_TYPE itemView, TextView textView) {
        super(itemView);
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }
}
