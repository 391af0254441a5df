/*
 * Forwards a reload request from a state view to the attention score fragment's reload method,
 * with no checks or state of its own.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;

class AttentionReloadListener implements OnReloadListener {

    final AttentionMatchScoreFragment fragment;

    AttentionReloadListener(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        fragment.reload();
    }
}
