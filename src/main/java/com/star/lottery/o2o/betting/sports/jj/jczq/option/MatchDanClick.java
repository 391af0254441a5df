/*
 * Click callback from MixTotoMatchFragment's dan view that forwards the tapped view to the
 * fragment's onDanClick.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;

import rx.functions.Action1;

class MatchDanClick implements Action1<View> {
    final MixTotoMatchFragment fragment;

    MatchDanClick(MixTotoMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.onDanClick(view);
    }
}
