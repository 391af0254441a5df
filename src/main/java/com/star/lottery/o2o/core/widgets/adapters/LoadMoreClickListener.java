/*
 * Click handler on the ready-state footer that asks the paging adapter's subscribers to load the
 * next page.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {

    final PagingExpandableAdapter adapter;

    LoadMoreClickListener(PagingExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.loadRequestSubject.onNext(LoadState.LOAD_NEXT);
    }
}
