/*
 * Routes the state view's reload request to the fragment's reload, which starts a new load.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;

class StateViewReloadListener implements OnReloadListener {

    final ExpandableListFragment owner;

    StateViewReloadListener(ExpandableListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReload() {
        owner.reload();
    }
}
