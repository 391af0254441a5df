/*
 * Reports a failed sales data request to the user. A LotteryRequestError shows its own message.
 * Any other failure shows the generic load-failed text and is logged as a warning with the
 * throwable. call casts the raw argument and delegates.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.util.Log;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.core.requests.LotteryRequestError;

import rx.functions.Action1;

class SalesDataErrorAction implements Action1 {

    final SalesDataRequestAction parent;

    SalesDataErrorAction(SalesDataRequestAction parent)
    {
        this.parent = parent;
    }

    public void onLoadError(Throwable throwable) {
		String message;
        if (LotteryRequestError.class.isInstance(throwable)) {
            message = throwable.getMessage();
        } else {
            message = parent.fragment.getString(R.string.betting_digit_err_sales_data_load_failed);
            Log.w("IssueInfoFragment", message, throwable);
        }
        parent.fragment.showMessage(message);
    }

    public void call(Object throwable) {
        onLoadError((Throwable)throwable);
    }
}
