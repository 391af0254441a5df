/*
 * Called by the praise request's doOnTerminate, after success or error, to post
 * EnabledEvent(false) and end the state begun in praiseComment.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

/* default */final class RecommendDoneAction implements Action0 {

	final TopicCommentFragment fragment;

	/* default */RecommendDoneAction(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call() {
		fragment.getEventBus().onNext(EnabledEvent.create(false));
	}

}
