/*
 * A teardown action registered by MatchResultDataView.setup: when the subscriptions are
 * unsubscribed, it removes the list's adapter and its item click listener.
 */
package com.star.lottery.o2o.match.widgets;

import android.widget.ListView;

import rx.functions.Action0;

class ResetListViewAction implements Action0 {
	
	final MatchResultDataView matchResultView;

	ResetListViewAction(MatchResultDataView matchResultView, ListView listView) {
		this.matchResultView = matchResultView;
		this.listView = listView;
	}

	final ListView listView;
	
	@Override
	public void call() {
		this.listView.setAdapter(null);
		this.listView.setOnItemClickListener(null);
	}
}
