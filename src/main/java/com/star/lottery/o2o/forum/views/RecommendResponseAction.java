/*
 * Handles the recommend response. Any server message is shown. Only on success does it store and
 * display the new count, flip the recommended flag and broadcast both counts app-wide.
 */
package com.star.lottery.o2o.forum.views;

import android.text.TextUtils;

import com.star.lottery.o2o.core.reactive.EventBus;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.forum.codes.CommentUpdateEvent;

import rx.functions.Action1;

class RecommendResponseAction implements Action1<LotteryResponse<Integer>> {
    final ForumTopicDetailsFragment fragment;

    RecommendResponseAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(LotteryResponse<Integer> integerLotteryResponse) {
        if (!TextUtils.isEmpty(integerLotteryResponse.getMessage())) {
            fragment.showMessage(integerLotteryResponse.getMessage());
        }

        if (integerLotteryResponse.isSuccess()) {
            // The body replaces the stored count rather than being added to it.
            fragment.recommendCount = integerLotteryResponse.getBody();
            fragment.recommendCountView.setText(String.valueOf(fragment.recommendCount));

            // Flipping the subject updates the icon through RecommendStateAction.
            fragment.recommendedState.set(!fragment.recommendedState.get());

            EventBus.getInstance().post(CommentUpdateEvent.create(fragment.itemId, fragment.commentCount, fragment.recommendCount));
        }
    }
}
