/*
 * Lets an event through only when it is the refresh token and the fragment is not paused, so no
 * sales request starts while the screen is paused.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Func1;

class PendingRefreshFilter implements Func1 {

    final IssueInfoFragment fragment;

    PendingRefreshFilter(IssueInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public Boolean shouldRefresh(Object token) {
        return Boolean.valueOf(IssueInfoFragment.refreshToken.equals(token) && !fragment.paused);
    }

    public Object call(Object token) {
        return shouldRefresh(token);
    }
}
