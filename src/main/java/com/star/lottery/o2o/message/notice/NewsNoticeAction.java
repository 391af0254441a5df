/*
 * Shows the new-notice badge only when the user info carries a news situation whose notice flag is
 * true.
 */
package com.star.lottery.o2o.message.notice;

import android.view.View;

import com.star.lottery.o2o.core.models.NewsSituation;
import com.star.lottery.o2o.core.models.UserInfo;

import rx.functions.Action1;

class NewsNoticeAction implements Action1<UserInfo> {

    final MessageMainFragment owner;

    final View tagView;

    NewsNoticeAction(MessageMainFragment owner, View tagView) {
        this.owner = owner;
        this.tagView = tagView;
    }

    @Override
    public void call(UserInfo userInfo) {
        NewsSituation newsNotice = null;
        if (userInfo != null && userInfo.getUser() != null &&
                userInfo.getUser().getNews() != null) {
            newsNotice = userInfo.getUser().getNews();
        }
        // getIsHasNotice is checked for null before unboxing, so a missing flag hides the badge,
        // as a missing user or news object does.
        boolean hasNewsNotice = newsNotice != null &&
                newsNotice.getIsHasNotice() != null &&
                newsNotice.getIsHasNotice();
        tagView.setVisibility(hasNewsNotice ? View.VISIBLE : View.GONE);
    }
}
