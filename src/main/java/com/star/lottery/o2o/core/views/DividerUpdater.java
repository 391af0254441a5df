/*
 * Swaps the list divider for a transparent one while the adapter is loading, and back to the
 * fragment's divider once loading ends.
 */
package com.star.lottery.o2o.core.views;

import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.star.lottery.o2o.core.R;

import rx.functions.Action1;

/**
 * Subscribed to the adapter's loading changes only when the fragment supplies a non-null divider.
 */
class DividerUpdater implements Action1<Boolean> {
    final BaseListFragment fragment;
    final ListView listView;

    DividerUpdater(BaseListFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public void call(Boolean isLoading) {
        this.listView.setDivider(isLoading ? new ColorDrawable(fragment.getResources().getColor(R.color.core_transparent)) : fragment.getListDivider());
    }
}
