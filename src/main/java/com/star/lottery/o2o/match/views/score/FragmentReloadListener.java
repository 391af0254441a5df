/*
 * Forwards the state view's reload request to LiveScoreFragment.reload, which sets the scheme
 * amount flag and posts a score switch event first.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;

class FragmentReloadListener implements OnReloadListener {

    final LiveScoreFragment fragment;

    FragmentReloadListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        this.fragment.reload();
    }
}
