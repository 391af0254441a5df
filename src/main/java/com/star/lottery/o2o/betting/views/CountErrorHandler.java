/*
 * Rx error action for the tickets count request that writes an error message into the fragment's
 * count view. A LotteryRequestError shows its own message. Any other error shows a generic string,
 * which is also logged as a warning with the error attached.
 */
package com.star.lottery.o2o.betting.views;

import android.util.Log;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.core.requests.LotteryRequestError;

import rx.functions.Action1;

class CountErrorHandler implements Action1<Throwable> {

    final BaseBettingFragment fragment;

    CountErrorHandler(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onError(Throwable error) {
        String text;
        if (LotteryRequestError.class.isInstance(error)) {
            text = error.getMessage();
        } else {
            text = fragment.getString(R.string.betting_err_count_tickets_failed);
            Log.w("BettingConfirmFragment", text, error);
        }

        // The count view must already be bound when an error arrives, because it is written here
        // without a null check.
        fragment.ticketsCountView.setText(text);
    }

    @Override
    public void call(Throwable error) {
        onError(error);
    }
}
