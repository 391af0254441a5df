/*
 * Hides the publish activity's progress dialog whenever the Rx pipeline invokes this action.
 */
package com.star.lottery.o2o.forum.views;

import rx.functions.Action0;

final class PostPublishFinishAction implements Action0 {
    final PostPublishActivity activity;

    PostPublishFinishAction(PostPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.dismissProgressDialog();
    }
}
