/*
 * Maps each sales-data item to its current issue's bonus pool text; call delegates to
 * getBonusPoolText, which needs getCurrentIssue to be non-null.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Func1;

class BonusPoolTextFunc implements Func1<SalesData, CharSequence> {

	final IssueInfoFragment fragment;

	BonusPoolTextFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	CharSequence getBonusPoolText(SalesData salesData) {
		return salesData.getCurrentIssue().getBonusPoolText();
	}

	@Override
	public CharSequence call(SalesData salesData) {
		return getBonusPoolText(salesData);
	}

}
