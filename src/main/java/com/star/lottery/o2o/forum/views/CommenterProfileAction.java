/*
 * Gets an account id from a comment view holder and opens that user's main screen.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

/* default */final class CommenterProfileAction implements Action1<Integer> {

	final TopicCommentFragment fragment;

	/* default */CommenterProfileAction(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call(Integer accountId) {
		// A null id starts nothing.
		if (accountId != null) {
			fragment.startActivity(IntentFactory.userMainIntent(accountId));
		}
	}

}
