/*
 * Callbacks that fill a group holder with its group, and a child holder with its item. Each is
 * given the positions along with the expanded or last-child flag.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;

/**
 * 数据展开时的Holder绑定.
 */
public interface ExpandableBinder<GROUP_VIEW_HOLDER extends BaseViewHolder2<? extends View>, GROUP,
        CHILD_VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM> {

    void bindGroup(GROUP_VIEW_HOLDER viewHolder, GROUP group, int groupPosition, boolean isExpanded);

    void bindChild(CHILD_VIEW_HOLDER viewHolder, ITEM item, int groupPosition, int childPosition, boolean isLastChild);
}
