/*
 * Receives a user id from the comment view holders built by WonderfulCommentFragment and opens
 * that user's main page through IntentFactory. A null id is ignored.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class UserProfileAction implements Action1<Integer> {
    final WonderfulCommentFragment fragment;

    UserProfileAction(WonderfulCommentFragment fragment) {
        this.fragment = fragment;
    }

    public void onUserClick(Integer userId) {
        if (userId != null)
            fragment.startActivity(IntentFactory.userMainIntent(userId));
    }

    @Override
    public void call(Integer userId) {
        onUserClick(userId);
    }
}
