/*
 * Builds the deadline caption for each sales-data item by formatting the current-issue deadline
 * string resource with the current issue's short name, through the fragment's getString.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Func1;

class DeadlineTextFunc implements Func1<SalesData, CharSequence> {

	final IssueInfoFragment fragment;

	DeadlineTextFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	CharSequence getDeadlineText(SalesData salesData) {
		return fragment.getString(R.string.betting_digit_current_issue_deadline,
				salesData.getCurrentIssue().getShortName());
	}

	@Override
	public CharSequence call(SalesData salesData) {
		return getDeadlineText(salesData);
	}

}
