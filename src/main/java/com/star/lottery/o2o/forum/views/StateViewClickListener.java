/*
 * Tapping the list's state view opens the comment screen, without the login check that the popup
 * actions make.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

/* default */final class StateViewClickListener implements View.OnClickListener {

	final TopicCommentFragment fragment;

	/* default */StateViewClickListener(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openCommentActivity();
	}

}
