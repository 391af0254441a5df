/*
 * Opens the user page of whoever posted a topic comment when its view is clicked.
 */
package com.star.lottery.o2o.message.notice;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.models.TopicPoster;

class TopicCommentClickListener implements View.OnClickListener {
    /**
     * The fragment used to start the user page activity.
     */
    final NoticeListFragment owner;

    final TopicCommentInfo commentInfo;

    TopicCommentClickListener(NoticeListFragment owner,
                              TopicCommentInfo commentInfo) {
        this.owner = owner;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onClick(View v) {
        // Without a comment or a poster there is no user id, so the click is ignored.
        if (null != commentInfo) {
            TopicPoster poster = commentInfo.getPoster();
            if (null != poster) {
                owner.startActivity(IntentFactory.userMainIntent(poster.getUserId()));
            }
        }
    }
}
