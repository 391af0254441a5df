/*
 * Praise button in the comment popup: closes the popup, then praises the selected comment or, if
 * the user is logged out, asks for login first.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

/* default */final class PraiseClickListener implements View.OnClickListener {

	final TopicCommentFragment fragment;

	/* default */PraiseClickListener(TopicCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dismissPopup();

		if (!UserLoginManager.getInstance().isLoggedIn()) {
			// After a successful login, onActivityResult calls praiseComment.
			fragment.startActivityForResult(IntentFactory.loginIntent(), TopicCommentFragment.REQUEST_LOGIN_FOR_PRAISE);
			return;
		}
		fragment.praiseComment();
	}

}
