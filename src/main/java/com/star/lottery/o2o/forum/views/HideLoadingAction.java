/*
 * Runs when the report request terminates and posts EnabledEvent(false), closing the true event
 * that reportComment posted.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

/* default */final class HideLoadingAction implements Action0 {

	final TopicCommentFragment fragment;

	/* default */HideLoadingAction(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call() {
		fragment.getEventBus().onNext(EnabledEvent.create(false));
	}

}
