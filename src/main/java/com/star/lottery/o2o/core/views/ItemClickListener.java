/*
 * Forwards a list row click to BaseListFragment.onItemClick along with that row's item.
 */
package com.star.lottery.o2o.core.views;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final BaseListFragment fragment;

    ItemClickListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row id, not the position, is used as the adapter index. Rows with a negative id are
        // ignored.
        if (fragment._adapter != null && id >= 0) {
            int pos = (int) id;
            this.fragment.onItemClick(this.fragment._adapter.getItem(pos), pos);
        }
    }
}
