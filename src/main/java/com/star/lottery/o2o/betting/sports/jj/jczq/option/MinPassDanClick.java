/*
 * Click callback for the dan view built in MixMinPassFragment.createOptionsContainer; it forwards
 * the tapped view to onDanClick.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;

import rx.functions.Action1;

class MinPassDanClick implements Action1<View> {
    final MixMinPassFragment fragment;

    MinPassDanClick(MixMinPassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.onDanClick(view);
    }
}
