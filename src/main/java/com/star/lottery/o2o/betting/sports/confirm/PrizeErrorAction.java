/*
 * Error handler for the prize estimate request; it shows the failure inside the estimate sentence
 * of the parent's text view.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.util.Log;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.core.requests.LotteryRequestError;

import rx.functions.Action1;

class PrizeErrorAction implements Action1<Throwable> {
    final PrizeSubscribeAction parent;

    PrizeErrorAction(PrizeSubscribeAction parent) {
        this.parent = parent;
    }

    @Override
    public void call(Throwable throwable) {
        showError(throwable);
    }

    public void showError(Throwable throwable) {
        String errorMessage;
        // Request errors show their own message. Any other throwable shows the generic
        // estimate-failed string and is logged as a warning with its stack trace under the tag
        // SportsBettingConfirm.
        if (LotteryRequestError.class.isInstance(throwable)) {
            errorMessage = throwable.getMessage();
        } else {
            errorMessage = parent.page.getString(R.string.betting_sports_error_prize_rough_estimate_failed);
            Log.w("SportsBettingConfirm", errorMessage, throwable);
        }
        parent.textView.setText(String.format(parent.page.getString(R.string.betting_sports_prize_rough_estimate_info), errorMessage));
    }
}
