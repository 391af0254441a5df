/*
 * Handles a favorite or unfavorite response. It shows any server message, flips the local favorite
 * flag, reports the change to the hosting activity and posts a ResetEvent on the global bus.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.star.lottery.o2o.core.events.ResetEvent;
import com.star.lottery.o2o.core.reactive.EventBus;
import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

class FavoriteResponseAction implements Action1<LotteryResponse<Void>> {
    final ForumTopicDetailsFragment fragment;

    FavoriteResponseAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(LotteryResponse<Void> voidLotteryResponse) {
        if (!TextUtils.isEmpty(voidLotteryResponse.getMessage())) {
            fragment.showMessage(voidLotteryResponse.getMessage());
        }

        // Setting the subject also feeds FavoriteStateAction, which onViewCreated subscribes with
        // the favorite icon.
        fragment.favoritedState.set(!fragment.favoritedState.get());

        // The extra is true only when the flag now differs from its value at load. Example:
        // initialFavorite false and a first toggle to true gives true; toggling back to false
        // gives false.
        fragment.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("FAVORITE_CHANGE", fragment.favoritedState.get() != fragment.initialFavorite));
        EventBus.getInstance().post(ResetEvent.create());
    }
}
