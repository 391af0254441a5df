/*
 * Opens the poster's user page when a topic avatar is tapped, building the intent from the
 * poster's user id and starting it from the list fragment.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.forum.models.TopicInfo;
import com.star.lottery.o2o.forum.models.TopicPoster;

class TopicAvatarClickListener implements View.OnClickListener{

    final TopicListFragment adapter;

    final TopicInfo info;

    TopicAvatarClickListener(TopicListFragment adapter, TopicInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the topic is missing or has no poster.
        if (this.info != null) {
            TopicPoster poster = info.getPoster();
            if (poster != null) {
                adapter.startActivity(IntentFactory.userMainIntent(poster.getUserId()));
            }
        }
    }

}
