package com.star.lottery.o2o.core.views;

import android.widget.ListView;

import rx.functions.Action0;

/**
 * Run when the fragment's composite subscription is released. It detaches the adapter and the
 * item-click listener from the list.
 */
class ListCleaner implements Action0 {
    final BaseListFragment fragment;
    final ListView listView;
    ListCleaner(BaseListFragment baseListFragment, ListView listView) {
        fragment = baseListFragment;
        this.listView = listView;
    }

    @Override
    public void call() {
        this.listView.setAdapter(null);
        this.listView.setOnItemClickListener(null);
    }
}
