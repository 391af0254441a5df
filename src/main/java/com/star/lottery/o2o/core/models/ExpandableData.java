/*
 * Pairs one Group header with its child items for an expandable list. addItem appends in order,
 * and getItems returns the live list, not a copy.
 */
package com.star.lottery.o2o.core.models;

import java.util.ArrayList;
import java.util.List;

public class ExpandableData<GROUP extends Group, ITEM> {
    private final GROUP _group;
    private final List<ITEM> _items;

    public ExpandableData(GROUP group) {
        this._items = new ArrayList<>();
        this._group = group;
    }

    public void addItem(ITEM item) {
        this._items.add(item);
    }

    public GROUP getGroup() {
        return this._group;
    }

    public List<ITEM> getItems() {
        return this._items;
    }
}
