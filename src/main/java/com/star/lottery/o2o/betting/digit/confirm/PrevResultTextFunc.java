/*
 * Builds the previous-result caption for each sales-data item by formatting the previous-issue
 * result string resource with the previous issue's short name via the fragment's getString.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Func1;

class PrevResultTextFunc implements Func1<SalesData, CharSequence> {

	final IssueInfoFragment fragment;

	PrevResultTextFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	CharSequence getPrevResultText(SalesData salesData) {
		return fragment.getString(R.string.betting_digit_prev_issue_result, salesData.getPrevIssue().getShortName());
	}

	@Override
	public CharSequence call(SalesData salesData) {
		return getPrevResultText(salesData);
	}

}
