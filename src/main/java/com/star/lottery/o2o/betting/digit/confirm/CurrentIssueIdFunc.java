/*
 * Maps each sales-data item to the id of its current issue; call forwards to getCurrentIssueId,
 * which requires getCurrentIssue to be non-null.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Func1;

class CurrentIssueIdFunc implements Func1<SalesData, Integer> {

	final IssueInfoFragment fragment;

	CurrentIssueIdFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	Integer getCurrentIssueId(SalesData salesData) {
		return salesData.getCurrentIssue().getId();
	}

	@Override
	public Integer call(SalesData salesData) {
		return getCurrentIssueId(salesData);
	}

}
