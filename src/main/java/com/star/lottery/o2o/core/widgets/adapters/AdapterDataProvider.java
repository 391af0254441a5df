/*
 * Callback that fills a view holder with one item and its position in the list.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;

/**
 * 绑定视图.
 */
public interface AdapterDataProvider<VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM> {
    void bind(VIEW_HOLDER holder, ITEM item, int position);
}
