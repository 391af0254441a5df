/*
 * Click handler on the failed-state footer. It retries by emitting the same next-page request that
 * the ready footer sends.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final PagingExpandableAdapter adapter;

    RetryClickListener(PagingExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.loadRequestSubject.onNext(LoadState.LOAD_NEXT);
    }
}
