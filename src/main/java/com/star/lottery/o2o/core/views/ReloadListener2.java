package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;

class ReloadListener2 implements OnReloadListener {
    final BaseListFragment fragment;

    ReloadListener2(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        fragment.reload();
    }
}
