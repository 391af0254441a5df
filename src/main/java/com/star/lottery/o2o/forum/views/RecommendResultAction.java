/*
 * Handles a successful praise response by showing its message and reloading the comment list.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

/* default */final class RecommendResultAction implements Action1<LotteryResponse<Integer>> {

	final TopicCommentFragment fragment;

	/* default */RecommendResultAction(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call(LotteryResponse<Integer> response) {
		// The message is shown even when empty, unlike in ReportResultAction.
		fragment.showMessage(response.getMessage());
		fragment.reload();
	}

}
