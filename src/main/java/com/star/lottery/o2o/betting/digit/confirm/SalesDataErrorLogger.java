/*
 * Logs an error that reaches the refresh-token subscription itself, as opposed to a request
 * failure, which SalesDataErrorAction handles. The entry uses the generic load-failed text; call
 * casts and delegates.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.util.Log;

import com.star.lottery.o2o.betting.digit.R;

import rx.functions.Action1;

class SalesDataErrorLogger implements Action1 {

    final IssueInfoFragment fragment;

    SalesDataErrorLogger(IssueInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void logLoadError(Throwable throwable) {
		Log.e("IssueInfoFragment", fragment.getString(R.string.betting_digit_err_sales_data_load_failed), throwable);
    }

    public void call(Object throwable) {
        logLoadError((Throwable)throwable);
    }
}
