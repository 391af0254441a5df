package com.star.lottery.o2o.match.widgets;

import android.widget.ListView;

import rx.functions.Action0;

class ClearResultViewAction implements Action0 {
	
	final MatchResultDataView matchResultView;

	ClearResultViewAction(MatchResultDataView matchResultView, ListView listView) {
		this.matchResultView = matchResultView;
		this.listView = listView;
	}

	final ListView listView;

	@Override
	public void call() {
		// Runs when the view's subscriptions end, detaching the empty view and the reload
		// listener.
		this.listView.setEmptyView(null);
		this.matchResultView.stateView.setOnReloadListener(null);
	}
}
