/*
 * Holder adapter over a plain list that the caller may replace or clear; a null list counts as
 * empty. Each change notifies the list view through refresh.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;

import java.util.List;

public class SimpleListAdapter<VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM>
        extends HolderAdapter<VIEW_HOLDER, ITEM> {

    private List<ITEM> items;

    protected SimpleListAdapter(OnDataHandler<VIEW_HOLDER> factory, AdapterDataProvider<VIEW_HOLDER, ITEM> binder, List<ITEM> items) {
        super(factory, binder);
        // The reference is kept as given, not copied, so changes made to the list elsewhere appear
        // after the next refresh.
        this.items = items;
    }

    /**
     * 使用Holder的创建器与绑定器创建适配器.
     */
    public static <VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM> SimpleListAdapter<VIEW_HOLDER, ITEM> create(
            OnDataHandler<VIEW_HOLDER> factory,
            AdapterDataProvider<VIEW_HOLDER, ITEM> binder) {
        // Starts with no list, so the count is 0 until setItems is called.
        return create(factory, binder, null);
    }

    public static <VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM> SimpleListAdapter<VIEW_HOLDER, ITEM> create(
            OnDataHandler<VIEW_HOLDER> factory,
            AdapterDataProvider<VIEW_HOLDER, ITEM> binder, List<ITEM> items) {
        return new SimpleListAdapter<VIEW_HOLDER, ITEM>(factory, binder, items);
    }

    @Override
    public ITEM getItem(int position) {
        // Positions are not checked here; the list view only asks for positions below getCount.
        return items != null ? items.get(position) : null;
    }

    public void setItems(List<ITEM> items) {
        this.items = items;
        refresh();
    }

    public void clear() {
        if (items != null && items.size() > 0) {
            // Clears the caller's list in place; a null or empty list sends no notification.
            items.clear();
            refresh();
        }
    }

    public int size() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getCount() {
        return size();
    }
}
