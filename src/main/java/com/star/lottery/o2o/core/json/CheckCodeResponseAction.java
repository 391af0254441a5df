/*
 * Handles one check-code response. It shows the server's message, if there is one, in the owner's
 * context and then runs the owner's onSuccess callback.
 */
package com.star.lottery.o2o.core.json;

import android.text.TextUtils;

import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.utils.AppUtil;

import rx.functions.Action1;

class CheckCodeResponseAction implements Action1<LotteryResponse<Void>> {

    final CheckCodeRequester owner;

    CheckCodeResponseAction(CheckCodeRequester owner) {
        this.owner = owner;
    }

    public void onResponse(LotteryResponse<Void> response) {
        // A null or empty message is skipped. onSuccess still runs, because any response that
        // arrives here counts as success.
        if (!TextUtils.isEmpty(response.getMessage())) {
            AppUtil.showMessage(owner.context, response.getMessage());
        }
        owner.onSuccess.call();
    }

    @Override
    public void call(LotteryResponse<Void> response) {
        onResponse(response);
    }
}
