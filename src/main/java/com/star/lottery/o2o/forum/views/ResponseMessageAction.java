/*
 * Success handler for the report request. It shows the server's message when there is one and
 * changes no local state.
 */
package com.star.lottery.o2o.forum.views;

import android.text.TextUtils;

import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

class ResponseMessageAction implements Action1<LotteryResponse<Void>> {
    final ForumTopicDetailsFragment fragment;

    ResponseMessageAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(LotteryResponse<Void> voidLotteryResponse) {
        if (!TextUtils.isEmpty(voidLotteryResponse.getMessage())) {
            fragment.showMessage(voidLotteryResponse.getMessage());
        }
    }
}
