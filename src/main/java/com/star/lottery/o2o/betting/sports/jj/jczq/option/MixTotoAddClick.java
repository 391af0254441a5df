/*
 * Tap handler on the extra option view below MixTotoFragment's two header rows. It opens the mix
 * option dialog with null allowed play types.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;

import rx.functions.Action1;

class MixTotoAddClick implements Action1<View> {
    final MixTotoFragment fragment;

    MixTotoAddClick(MixTotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.showOptionDialog(view, null);
    }
}
