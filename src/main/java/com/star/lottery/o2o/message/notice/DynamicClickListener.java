/*
 * Opens the user page of the poster of a dynamic item when its view is clicked.
 */
package com.star.lottery.o2o.message.notice;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.forum.models.TopicPoster;
import com.star.lottery.o2o.message.models.DynamicInfo;

class DynamicClickListener implements View.OnClickListener {
    final NoticeListFragment owner;

    final DynamicInfo dynamicInfo;

    DynamicClickListener(NoticeListFragment owner,
                              DynamicInfo dynamicInfo) {
        this.owner = owner;
        this.dynamicInfo = dynamicInfo;
    }

    @Override
    public void onClick(View v) {
        // A null item or a null poster makes the click a no-op rather than a crash.
        if (null != dynamicInfo) {
            TopicPoster poster = dynamicInfo.getPoster();
            if (null != poster) {
                owner.startActivity(IntentFactory.userMainIntent(poster.getUserId()));
            }
        }
    }
}
