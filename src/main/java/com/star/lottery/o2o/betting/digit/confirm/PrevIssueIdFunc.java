/*
 * Maps each sales-data item to its previous issue's id; call forwards to getPrevIssueId, which
 * needs getPrevIssue to be non-null.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Func1;

class PrevIssueIdFunc implements Func1<SalesData, Integer> {

	final IssueInfoFragment fragment;

	PrevIssueIdFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	Integer getPrevIssueId(SalesData data) {
		return data.getPrevIssue().getId();
	}

	@Override
	public Integer call(SalesData data) {
		return getPrevIssueId(data);
	}

}
