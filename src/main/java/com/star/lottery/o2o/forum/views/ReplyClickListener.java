/*
 * Reply button in the comment popup: closes the popup and opens the comment screen quoting the
 * selected comment.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

/* default */final class ReplyClickListener implements View.OnClickListener {

	final TopicCommentFragment fragment;

	/* default */ReplyClickListener(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dismissPopup();
		fragment.openCommentActivity();
	}

}
