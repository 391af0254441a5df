/*
 * Error callback for the location request that marks the fragment's load as failed and logs the
 * throwable under the fragment's tag.
 */
package com.star.lottery.o2o.phone.app.views;

import android.util.Log;

import com.star.lottery.o2o.core.defines.State;

import rx.functions.Action1;

class LoadErrorAction implements Action1<Throwable> {
    final LotteryMainFragment fragment;

    LoadErrorAction(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable throwable) {
        // FAILED replaces the PENDING state that reload set.
        fragment.state.set(State.FAILED);
        Log.e("LotteryMainFragment", throwable.getMessage(), throwable);
    }
}
