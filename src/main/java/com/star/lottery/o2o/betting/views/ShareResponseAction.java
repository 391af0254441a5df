/*
 * Success callback for the share report that SharePlatformListener sends; each response passed to
 * call is forwarded to onShared, and the listener is held from construction.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

class ShareResponseAction implements Action1<LotteryResponse<Void>> {
    final SharePlatformListener listener;

    ShareResponseAction(SharePlatformListener listener) {
        this.listener = listener;
    }

    public void onShared(LotteryResponse<Void> voidLotteryResponse) {

    }

    @Override
    public void call(LotteryResponse<Void> voidLotteryResponse) {
        onShared(voidLotteryResponse);
    }
}
