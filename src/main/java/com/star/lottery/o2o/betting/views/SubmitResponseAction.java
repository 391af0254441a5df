package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

/**
 * Forwards a successful submit response to the fragment. All handling of the response happens in
 * showSuccessDialog.
 */
class SubmitResponseAction implements Action1<LotteryResponse<Integer>> {
    final SubmitFragment fragment;

    SubmitResponseAction(SubmitFragment submitFragment) {
        fragment = submitFragment;
    }

    @Override
    public void call(LotteryResponse<Integer> response) {
        fragment.showSuccessDialog(response);
    }
}
