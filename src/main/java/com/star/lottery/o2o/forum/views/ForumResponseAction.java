/*
 * Rx action for a forum response with no body, holding a SharePlatformListener. Its call simply
 * forwards the response to onResponse.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

class ForumResponseAction implements Action1<LotteryResponse<Void>> {
    final SharePlatformListener listener;

    ForumResponseAction(SharePlatformListener listener) {
        this.listener = listener;
    }

    public void onResponse(LotteryResponse<Void> resp) {

    }

    @Override
    public void call(LotteryResponse<Void> resp) {
        onResponse(resp);
    }
}
