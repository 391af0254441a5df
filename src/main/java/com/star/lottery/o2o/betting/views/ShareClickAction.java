/*
 * Rx click action for the share button; each click opens the share dialog on the activity's
 * support fragment manager with the captured details' share data, a null second argument and a
 * fixed dialog tag.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.models.LotteryDetailsLite;
import com.star.lottery.o2o.core.json.ShareDialogs;

import rx.functions.Action1;

class ShareClickAction implements Action1<Void> {
    final LiteDetailsBinder binder;
    final LotteryDetailsLite lite;

    ShareClickAction(LiteDetailsBinder binder, LotteryDetailsLite lite) {
        this.binder = binder;
        this.lite = lite;
    }

    public void share(Void aVoid) {
        ShareDialogs.showShareDialog(
                binder.activity.getSupportFragmentManager(),
                null,
                lite.getShare(),
                "LotteryDetailsWebActivity_SHARE"
        );
    }

    @Override
    public void call(Void aVoid) {
        share(aVoid);
    }
}
