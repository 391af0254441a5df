/*
 * Adapter base that reads straight from the fragment's live contents list, so count and items
 * follow every edit once notifyDataSetChanged is called. Subclasses must still supply getView and
 * getItemId.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.widget.BaseAdapter;

import com.star.lottery.o2o.betting.digit.models.ContentEntry;

public abstract class BaseContentAdapter extends BaseAdapter {
    final DigitBettingConfirmFragment fragment;

    protected BaseContentAdapter(DigitBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public ContentEntry getEntry(int index) {
        return fragment.contents.get(index);
    }

    @Override
    public int getCount() {
        return fragment.contents.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }
}
