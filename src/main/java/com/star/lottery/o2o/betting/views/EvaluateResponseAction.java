/*
 * Handles an evaluation response: it shows any non-empty server message, marks the cached details
 * as evaluated, republishes them, and then sets RESULT_OK on the activity.
 */
package com.star.lottery.o2o.betting.views;

import android.app.Activity;
import android.text.TextUtils;

import com.star.lottery.o2o.betting.models.LotteryDetailsLite;
import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

class EvaluateResponseAction implements Action1<LotteryResponse<Void>> {
    final LotteryDetailsWebActivity activity;

    EvaluateResponseAction(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    public void onEvaluated(LotteryResponse<Void> voidLotteryResponse) {
        if (!TextUtils.isEmpty(voidLotteryResponse.getMessage())) {
            activity.showMessage(voidLotteryResponse.getMessage());
        }
        // If no details are cached yet, only the message and the result are applied.
        LotteryDetailsLite lite = activity.detailsSubject.get();
        if (lite != null) {
            lite.setIsEvaluated(true);
            // After set stores the changed object, provides is called to publish it; with
            // isEvaluated true, LiteDetailsBinder.bind draws the evaluated icon and attaches no
            // click action.
            activity.detailsSubject.set(lite);
            activity.detailsSubject.provides();
        }
        // RESULT_OK is set even when no details were cached, so the calling screen still sees a
        // successful result.
        activity.setResult(Activity.RESULT_OK);
    }

    @Override
    public void call(LotteryResponse<Void> voidLotteryResponse) {
        onEvaluated(voidLotteryResponse);
    }
}
