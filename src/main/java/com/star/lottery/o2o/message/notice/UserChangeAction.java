/*
 * Reacts to each user-info emission by replacing the child fragment in the owner's notice
 * container. A null user info or a null user yields the logged-out placeholder, and any user
 * yields the notice list.
 */
package com.star.lottery.o2o.message.notice;

import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.message.R;

import rx.functions.Action1;

class UserChangeAction implements Action1<UserInfo> {

    final NoticeMainFragment owner;

    UserChangeAction(NoticeMainFragment owner) {
        this.owner = owner;
    }

    public void onUserInfo(UserInfo userInfo) {
        final Integer userId = (userInfo == null || userInfo.getUser() == null) ?
                null : userInfo.getUser().getUserId();
        // Swap the child fragment unless the same user is still logged in
        if (userId == null || owner.lastUserId == null || !userId.equals(owner.lastUserId)) {
            // Because a null on either side forces a swap, emissions without a user rebuild the
            // placeholder every time: null then null replaces it twice, while user 7 then 7
            // replaces only once.
            owner.lastUserId = userId;
            final Fragment fragment;
            if (userInfo == null || userInfo.getUser() == null) {
                fragment = NoLoginFragment.newInstance();
            } else {
                fragment = NoticeListFragment.newInstance();
            }

            // Links the new child back to the owner with request code 0.
            fragment.setTargetFragment(owner, 0);
            // commitAllowingStateLoss lets the swap go through even after the owner's state has
            // been saved, at the cost of the swap not surviving a state restore.
            owner.getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.notice_main_container, fragment)
                    .commitAllowingStateLoss();

        }
    }

    @Override
    public void call(UserInfo userInfo) {
        onUserInfo(userInfo);
    }
}
