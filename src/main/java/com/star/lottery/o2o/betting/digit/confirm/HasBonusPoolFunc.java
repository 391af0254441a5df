/*
 * Reports whether the current issue has bonus pool text to show; TextUtils.isEmpty treats both
 * null and "" as empty, so either gives false.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.text.TextUtils;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Func1;

class HasBonusPoolFunc implements Func1<SalesData, Boolean> {

	final IssueInfoFragment fragment;

	HasBonusPoolFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	Boolean hasBonusPool(SalesData salesData) {
		return !TextUtils.isEmpty(salesData.getCurrentIssue().getBonusPoolText());
	}

	@Override
	public Boolean call(SalesData salesData) {
		return hasBonusPool(salesData);
	}

}
