/*
 * Fills a group holder with its group, its position and whether the group is currently expanded.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;

/**
 * 数据展开时的Holder绑定.
 */
public interface GroupBinder<GROUP_VIEW_HOLDER extends BaseViewHolder2<? extends View>, GROUP> {
    void bindGroup(GROUP_VIEW_HOLDER viewHolder, GROUP group, int groupPosition, boolean isExpanded);
}
