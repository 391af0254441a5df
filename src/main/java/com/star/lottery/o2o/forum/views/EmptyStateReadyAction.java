/*
 * Sets the forum's empty-topic icon on the state view's READY item;
 * TopicCommentFragment.getStateView registers it.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.widgets.stateviews.StateItemBuilder;
import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

/* default */final class EmptyStateReadyAction implements Action1<StateItemBuilder> {

	final TopicCommentFragment fragment;

	/* default */EmptyStateReadyAction(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void call(StateItemBuilder itemBuilder) {
		// Resources.getDrawable(int) is the deprecated one-argument form, hence the suppression.
		itemBuilder.setIcon(fragment.getResources().getDrawable(R.mipmap.forum_ic_topic_empty));
	}

}
