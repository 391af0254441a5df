/*
 * Handles a successful comment submission: it shows a confirmation, reports RESULT_OK, clears the
 * saved draft and closes the activity. The response body is never read.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Activity;

import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

class CommentSuccessAction implements Action1<LotteryResponse<Integer>> {
    final CommentActivity activity;

    CommentSuccessAction(CommentActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(LotteryResponse<Integer> resp) {
        activity.showMessage(activity.getResources().getString(R.string.forum_comment_success));
        // The result must be set before finish so that it reaches the activity that started this
        // one for a result.
        activity.setResult(Activity.RESULT_OK);
        activity.clearDraft();
        activity.finish();
    }

    @Override
    public void call(LotteryResponse<Integer> resp) {
        onSuccess(resp);
    }
}
