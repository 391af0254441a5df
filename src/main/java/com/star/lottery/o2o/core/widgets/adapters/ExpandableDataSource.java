/*
 * Supplies DataExpandableAdapter with its group list, an optional child type count and group
 * holders. It also builds one child view per group from the shared data.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.models.Group;

import java.util.List;

/**
 * 分组数据源.
 */
public interface ExpandableDataSource<GROUP_VIEW_HOLDER extends BaseViewHolder2<? extends View>, GROUP extends Group, D> {

    List<GROUP> getGroups();

    Integer getChildTypeCount();

    GROUP_VIEW_HOLDER createGroupHolder(ViewGroup parent);

    View createChildView(D data, int groupPosition, int childPosition, boolean isLastChild);
}
