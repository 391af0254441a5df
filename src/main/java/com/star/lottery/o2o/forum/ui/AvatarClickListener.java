/*
 * Passes the poster's user id from the holder's current comment to a callback when the avatar is
 * tapped.
 */
package com.star.lottery.o2o.forum.ui;

import android.view.View;

import com.star.lottery.o2o.forum.models.TopicPoster;

import rx.functions.Action1;

class AvatarClickListener implements View.OnClickListener {

    final TopicCommentViewHolder holder;

    final Action1<Integer> action;

    AvatarClickListener(TopicCommentViewHolder holder, Action1<Integer> action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The value is read at tap time, so a reused holder reports the comment bound last, and a
        // comment with no poster sends null.
        final TopicPoster poster = holder.getValue().getPoster();
        action.call(poster == null ? null : Integer.valueOf(poster.getUserId()));
    }
}
