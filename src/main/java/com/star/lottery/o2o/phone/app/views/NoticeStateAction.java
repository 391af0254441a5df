/*
 * Updates two indicators from a UserInfo's news state: the activity's menuVisibility follows the
 * notice flag, and the Mine channel badge follows the pending-orders flag, sent through the
 * callback as VISIBLE or GONE.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.core.models.NewsSituation;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.phone.app.defines.ChannelType;

import rx.functions.Action1;
import rx.functions.Action2;

class NoticeStateAction implements Action1<UserInfo> {
    final MainActivity activity;
    final Action2<ChannelType, Integer> callback;

    NoticeStateAction(MainActivity activity, Action2<ChannelType, Integer> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void call(UserInfo userInfo) {
        updateNoticeState(userInfo);
    }

    public void updateNoticeState(UserInfo userInfo) {
        final NewsSituation newsSituation;
        // A missing userInfo, user or news leaves newsSituation null, which turns both indicators
        // off.
        if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getNews() != null) {
            newsSituation = userInfo.getUser().getNews();
        } else {
            newsSituation = null;
        }
        // Each Boolean counts only when non-null and true; for example isHasNotice null with
        // isHasPendingOrders true gives menu false and a visible Mine badge.
        activity.menuVisibility.set(newsSituation != null && newsSituation.getIsHasNotice() != null
                && newsSituation.getIsHasNotice());
        callback.call(ChannelType.Mine, newsSituation != null && newsSituation.getIsHasPendingOrders() != null
                && newsSituation.getIsHasPendingOrders()
                ? View.VISIBLE
                : View.GONE);
    }
}
