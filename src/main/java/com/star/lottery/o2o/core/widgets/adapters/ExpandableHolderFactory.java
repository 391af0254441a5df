/*
 * Creates new group and child holders inside the given parent, used only when the list has no
 * recycled view.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * 数据展开时的Holder的创建.
 */
public interface ExpandableHolderFactory<GROUP_VIEW_HOLDER extends BaseViewHolder2<? extends View>, CHILD_VIEW_HOLDER extends BaseViewHolder2<? extends View>> {
    GROUP_VIEW_HOLDER createGroupHolder(ViewGroup parent);

    CHILD_VIEW_HOLDER createChildHolder(ViewGroup parent);
}
