/*
 * Flat list adapter that creates a holder through the factory when no view is recycled. Otherwise
 * it reads the holder from the view's tag. The binder then fills it. Subclasses supply the items
 * and the count.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class HolderAdapter<VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM> extends BaseAdapter {

    private final OnDataHandler<VIEW_HOLDER> holderFactory;
    private final AdapterDataProvider<VIEW_HOLDER, ITEM> binder;

    public HolderAdapter(final OnDataHandler<VIEW_HOLDER> holderFactory, final AdapterDataProvider<VIEW_HOLDER, ITEM> binder) {
        this.holderFactory = holderFactory;
        this.binder = binder;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public abstract ITEM getItem(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VIEW_HOLDER viewHolder;
        if (convertView == null) {
            viewHolder = holderFactory.create(parent);
        } else {
            viewHolder = ViewHolder.getViewHolder(convertView);
        }
        // For a null item nothing is bound, so a recycled view keeps showing the content of its
        // previous item.
        if (getItem(position) != null) {
            binder.bind(viewHolder, getItem(position), position);
        }
        return viewHolder.getRootView();
    }
}
