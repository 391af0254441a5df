/*
 * Filter that ignores the sales data and passes an item only while the fragment's paused flag is
 * false, read at the moment each item arrives.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Func1;

class NotPausedFunc implements Func1<SalesData, Boolean> {

	final IssueInfoFragment fragment;

	NotPausedFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	Boolean isNotPaused(SalesData salesData) {
		return !fragment.paused;
	}

	@Override
	public Boolean call(SalesData salesData) {
		return isNotPaused(salesData);
	}

}
