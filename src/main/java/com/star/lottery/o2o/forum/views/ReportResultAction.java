/*
 * Handles a successful report response by showing the server message.
 */
package com.star.lottery.o2o.forum.views;

import android.text.TextUtils;

import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

/* default */final class ReportResultAction implements Action1<LotteryResponse<Void>> {

	final TopicCommentFragment fragment;

	/* default */ReportResultAction(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call(LotteryResponse<Void> response) {
		// A null or empty message shows nothing, and the list is not reloaded.
		if (!TextUtils.isEmpty(response.getMessage())) {
			fragment.showMessage(response.getMessage());
		}
	}

}
