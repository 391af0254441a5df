/*
 * Handles each new sales-data item by passing the current and previous issue to the fragment,
 * except while the shared refreshing flag is set.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action1;

class IssueChangeAction implements Action1<SalesData> {

	final IssueInfoFragment fragment;
	final AtomicBoolean refreshing;

	IssueChangeAction(IssueInfoFragment fragment, AtomicBoolean refreshing) {
		this.fragment = fragment;
		this.refreshing = refreshing;
	}

	void onIssueChanged(SalesData salesData) {
		// When refreshing is true the update is swallowed once and the flag cleared, so the next
		// item goes through normally.
		if (!refreshing.get()) {
			fragment.onIssueUpdated(salesData.getCurrentIssue(), salesData.getPrevIssue());
		} else {
			refreshing.set(false);
		}
	}

	@Override
	public void call(SalesData salesData) {
		onIssueChanged(salesData);
	}

}
