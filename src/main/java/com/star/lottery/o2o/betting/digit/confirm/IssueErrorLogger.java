/*
 * Logs an error from the remaining-time ticker under the IssueInfoFragment tag with an empty
 * message; call casts its argument to Throwable and delegates.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.util.Log;

import rx.functions.Action1;

class IssueErrorLogger implements Action1 {

    final IssueInfoFragment fragment;

    IssueErrorLogger(IssueInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void logError(Throwable throwable) {
		Log.e("IssueInfoFragment", "", throwable);
    }

    public void call(Object throwable) {
        logError((Throwable)throwable);
    }
}
