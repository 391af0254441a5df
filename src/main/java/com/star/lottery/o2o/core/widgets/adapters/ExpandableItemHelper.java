/*
 * Decides whether an item is new compared with the current grouped data, and gives the title
 * reported for such an item.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import com.star.lottery.o2o.core.models.ExpandableData;
import com.star.lottery.o2o.core.models.Group;

import java.util.List;

/**
 * Item项的帮助类.
 */
public interface ExpandableItemHelper<GROUP extends Group, ITEM> {
    boolean isNewItem(List<ExpandableData<GROUP, ITEM>> data, ITEM item);

    String getItemTitle(ITEM item);
}
