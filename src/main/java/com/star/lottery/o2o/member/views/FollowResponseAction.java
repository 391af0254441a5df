/*
 * Handles a follow request's response by showing any server message. On success it flips the
 * follow flag, records as the activity result whether the flag now differs from the loaded value,
 * and posts a reset event.
 */
package com.star.lottery.o2o.member.views;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.star.lottery.o2o.core.events.ResetEvent;
import com.star.lottery.o2o.core.reactive.EventBus;
import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

class FollowResponseAction implements Action1<LotteryResponse<Void>> {

    final UserMineFragment fragment;

    FollowResponseAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(LotteryResponse<Void> response) {
        if (!TextUtils.isEmpty(response.getMessage())) {
            fragment.showMessage(response.getMessage());
        }
        if (response.isSuccess()) {
            fragment._isFollowed.set(!fragment._isFollowed.get());
            boolean isChange;
            // Example: the user was loaded as followed (old is true), and an unfollow makes the
            // flag false, so isChange is true; following again makes it true and isChange false.
            if (fragment._isFollowed.get().booleanValue() == fragment._isFollowedOld) {
                isChange = false;
            } else {
                isChange = true;
            }
            fragment.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(
                    "FOLLOW_CHANGE", isChange));
            EventBus.getInstance().post(ResetEvent.create());
        }
    }
}
