/*
 * Forwards a list row long press to BaseListFragment.onItemLongClick along with the row view and
 * item.
 */
package com.star.lottery.o2o.core.views;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final BaseListFragment fragment;

    ItemLongClickListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row id is used as the adapter index, and rows with a negative id are skipped.
        if (fragment._adapter != null && id >= 0) {
            int pos = (int) id;
            this.fragment.onItemLongClick(view, this.fragment._adapter.getItem(pos), pos);
        }
        // Returns true, which marks the long press as consumed even when it was not forwarded.
        return true;
    }
}
