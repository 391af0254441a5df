/*
 * List adapter that shows the given empty state view as its single row when it has no items and
 * the empty view is enabled. Every refresh publishes through emptySubject whether that empty case
 * holds, so observers can react to it. The empty row uses the ignored view type, so the list never
 * recycles it as a data row, nor a data row as it.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import java.util.List;

/**
 * 为空状况的数据适配器.
 */
public class StateAdapter<VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM>
        extends HolderAdapter<VIEW_HOLDER, ITEM> {

    private List<ITEM> items;
    private SimpleStateView emptyView;
    private boolean emptyViewEnabled = true;

    /**
     * Starts as true before any refresh, matching an adapter created with no items.
     */
    public final ValueSubject<Boolean> emptySubject = ValueSubject.create(true);

    protected StateAdapter(OnDataHandler<VIEW_HOLDER> factory, AdapterDataProvider<VIEW_HOLDER, ITEM> binder,
                           SimpleStateView emptyView, List<ITEM> items) {
        super(factory, binder);
        this.emptyView = emptyView;
        this.items = items;
    }

    public static <VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM>
    StateAdapter<VIEW_HOLDER, ITEM> create(OnDataHandler<VIEW_HOLDER> factory, AdapterDataProvider<VIEW_HOLDER, ITEM> binder, SimpleStateView emptyView) {
        return create(factory, binder, emptyView, null);
    }

    public static <VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM>
    StateAdapter<VIEW_HOLDER, ITEM> create(OnDataHandler<VIEW_HOLDER> factory, AdapterDataProvider<VIEW_HOLDER, ITEM> binder, SimpleStateView emptyView, List<ITEM> items) {
        return new StateAdapter<>(factory, binder, emptyView, items);
    }

    @Override
    public void refresh() {
        // Published before the list is notified. For example, with the empty view disabled it
        // stays false even for zero items.
        emptySubject.set(emptyViewEnabled && size() == 0);
        super.refresh();
    }

    public void setItems(List<ITEM> items) {
        this.items = items;
        refresh();
    }

    public void setEmptyViewEnabled(boolean emptyViewEnabled) {
        this.emptyViewEnabled = emptyViewEnabled;
        refresh();
    }

    public boolean removeItem(ITEM item) {
        boolean isRemoved = false;
        if (item != null) {
            // Needs a non-null list here; only the first equal entry is removed.
            isRemoved = items.remove(item);
            if (isRemoved) {
                refresh();
            }
        }
        return isRemoved;
    }

    public void clear() {
        if (items != null && items.size() > 0) {
            items.clear();
            refresh();
        }
    }

    public List<ITEM> getItems() {
        return items;
    }

    public int size() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getCount() {
        final int size = size();
        // Example: zero items with an empty view give 1 row; zero items without one give 0.
        return emptyViewEnabled && emptyView != null && size == 0 ? 1 : size;
    }

    @Override
    public ITEM getItem(int position) {
        // Bounds-checked, so position 0 of the empty row gives null.
        return items != null && position >= 0 && position < size() ? items.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same condition as getCount, so the single empty row is exactly the one given
        // this type.
        return emptyViewEnabled && emptyView != null && size() == 0
                ? IGNORE_ITEM_VIEW_TYPE
                : super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == IGNORE_ITEM_VIEW_TYPE) {
            return emptyView;
        } else {
            return super.getView(position, convertView, parent);
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
