package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;

import rx.functions.Action1;

/**
 * Option taps toggle the option through the fragment's onOptionClick.
 */
class MatchTotoOptionClick implements Action1<View> {
    final MixTotoMatchFragment fragment;

    MatchTotoOptionClick(MixTotoMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.onOptionClick(view);
    }
}
