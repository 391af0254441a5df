/*
 * Lets the state view's reload action start a fresh load by calling requestData on the data view.
 */
package com.star.lottery.o2o.match.widgets;

import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;

class MatchResultReloadListener implements OnReloadListener {

	MatchResultReloadListener(MatchResultDataView view) {
		this.view = view;
	}

	final MatchResultDataView view;

	@Override
	public void onReload() {
		view.requestData();
	}
}
