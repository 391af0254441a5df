/*
 * Creates a fresh view holder inside the given parent when no view can be recycled.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * 创建一个视图Holder.
 */
public interface OnDataHandler<VIEW_HOLDER extends BaseViewHolder2<? extends View>> {
    VIEW_HOLDER create(ViewGroup parent);
}
