/*
 * Opens the poster's user page when a topic view is clicked.
 */
package com.star.lottery.o2o.message.notice;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.forum.models.TopicInfo;
import com.star.lottery.o2o.forum.models.TopicPoster;

class TopicClickListener implements View.OnClickListener {
    /**
     * The fragment that launches the user page activity.
     */
    final NoticeListFragment owner;

    final TopicInfo topicInfo;

    TopicClickListener(NoticeListFragment owner,
                       TopicInfo topicInfo) {
        this.owner = owner;
        this.topicInfo = topicInfo;
    }

    @Override
    public void onClick(View v) {
        // The topic and its poster are both null-checked; if either is missing, the click does
        // nothing.
        if (null != topicInfo) {
            TopicPoster poster = topicInfo.getPoster();
            if (null != poster) {
                owner.startActivity(IntentFactory.userMainIntent(poster.getUserId()));
            }
        }
    }
}
