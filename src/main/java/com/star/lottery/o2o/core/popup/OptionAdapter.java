/*
 * Supplies TextViews for a list or grid of option items held in an array. The first time a view is
 * needed, getView builds it through the optional ViewFactory, or as a plain TextView, and makes
 * this adapter its click listener. It then applies any set size, color and background, stores the
 * position as a tag, and shows the formatter's text or the item's toString. onClick reads that tag
 * back to pass the item and its index to the listener.
 */
package com.star.lottery.o2o.core.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;

public class OptionAdapter<T> extends BaseAdapter implements View.OnClickListener {

    private final Context context;

    private T[] items;

    private TextFormatter<T> formatter;

    /**
     * Zero means unset for these four style fields, and getView then keeps the view's own value.
     */
    private int backgroundResource;
    private int backgroundColor;
    private int textColor;
    private float textSize;

    private ViewFactory viewFactory;

    private ItemClickListener<T> itemClickListener;

    public OptionAdapter(Context context) {
        this.context = context;
    }

    protected TextView createItemView() {
        TextView view = null;

        if (viewFactory != null) {
            view = viewFactory.createView(context);
        }

        if (view == null) {
            view = new TextView(context);
        }

        return view;
    }

    public void setBackgroundColor(int backgroundColor) {
        // Redraws only when the color actually changes.
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor;
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setViewFactory(ViewFactory viewFactory) {
        if (this.viewFactory != viewFactory) {
            this.viewFactory = viewFactory;
            notifyDataSetChanged();
        }
    }

    public void setItems(T[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items != null ? this.items.length : 0;
    }

    @Override
    public T getItem(int position) {
        return position < getCount() ? items[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;

        if (convertView == null) {
            view = createItemView();
            view.setOnClickListener(this);
        } else {
            view = (TextView)convertView;
        }

        if (textSize > 0) {
            view.setTextSize(textSize);
        }

        if (textColor != 0) {
            view.setTextColor(textColor);
        }

        // A background resource wins over a background color when both are set.
        if (this.backgroundResource != 0) {
            view.setBackgroundResource(backgroundResource);
        } else if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor);
        }

        // The position tag is reset on every bind, so a recycled view reports its current position
        // when clicked.
        view.setTag(R.id.ids_index, position);

        T item = getItem(position);
        // Without a formatter the item must be non-null, since its toString is called.
        view.setText(formatter != null ? formatter.format(item) : item.toString());

        return view;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            TextView item = (TextView)v;

            int index = (Integer)v.getTag(R.id.ids_index);

            itemClickListener.onItemClick(item, getItem(index), index);
        }
    }
}
