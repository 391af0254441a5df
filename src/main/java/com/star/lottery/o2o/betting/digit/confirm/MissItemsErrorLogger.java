/*
 * Logs a failure of the miss items stream under the IssueInfoFragment tag with an empty message;
 * call casts its argument to Throwable and delegates.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.util.Log;

import rx.functions.Action1;

class MissItemsErrorLogger implements Action1 {

    final IssueInfoFragment fragment;

    MissItemsErrorLogger(IssueInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void logMissError(Throwable throwable) {
		Log.e("IssueInfoFragment", "", throwable);
    }

    public void call(Object throwable) {
        logMissError((Throwable)throwable);
    }
}
