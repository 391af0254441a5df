/*
 * Links the state view's reload callback to the fragment, so each reload request runs loadData
 * again.
 */
package com.star.lottery.o2o.results.views;

import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;

class ReloadListener implements OnReloadListener {

    final ResultsRequestFragment fragment;

    ReloadListener(ResultsRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        fragment.loadData();
    }
}
