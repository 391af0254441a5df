/*
 * Filter that passes a token only when it equals the fragment's idle token, miss data has been
 * loaded, and the fragment is not paused.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Func1;

class CanRefreshFunc implements Func1<Object, Boolean> {

	final IssueInfoFragment fragment;

	CanRefreshFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	Boolean canRefresh(Object token) {
		return IssueInfoFragment.idleToken.equals(token) && fragment.missItems != null && !fragment.paused;
	}

	@Override
	public Boolean call(Object token) {
		return canRefresh(token);
	}

}
