/*
 * Handles the server reply to publishing a post.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Activity;

import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

final class PostPublishResultAction implements Action1<LotteryResponse<Integer>> {
    final PostPublishActivity activity;

    PostPublishResultAction(PostPublishActivity activity) {
        this.activity = activity;
    }

    void onPostResponse(LotteryResponse<Integer> response) {
        // On success it shows the success text, clears the saved draft, returns RESULT_OK to the
        // caller and closes. On failure it only shows the failure text, keeping the screen and
        // draft for another try.
        if (response.isSuccess()) {
            activity.showMessage(activity.getResources().getString(R.string.forum_posting_success));
            activity.editFragment.clearDraft();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showMessage(activity.getResources().getString(R.string.forum_posting_failed));
        }
    }

    @Override
    public void call(LotteryResponse<Integer> response) {
        onPostResponse(response);
    }
}
