/*
 * Plain holder with only a root view, which it tags with itself.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;

public class ViewHolder<VIEW_TYPE extends View> extends BaseViewHolder2<VIEW_TYPE> {
    public ViewHolder(VIEW_TYPE itemView) {
        super(itemView);
    }
}
