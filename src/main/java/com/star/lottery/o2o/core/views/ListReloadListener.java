package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;

/**
 * Lets a state view's reload action call reload on the list fragment.
 */
class ListReloadListener implements OnReloadListener {
    final BaseListFragment fragment;

    ListReloadListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        fragment.reload();
    }
}
