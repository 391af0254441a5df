/*
 * Supplies the bonus-pool caption for a stream of sales data; call delegates to getBonusPoolLabel,
 * which returns the same fixed label whatever data arrives.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Func1;

class BonusPoolLabelFunc implements Func1<SalesData, CharSequence> {

	final IssueInfoFragment fragment;

	BonusPoolLabelFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	CharSequence getBonusPoolLabel(SalesData salesData) {
		return "奖池滚存：";
	}

	@Override
	public CharSequence call(SalesData salesData) {
		return getBonusPoolLabel(salesData);
	}

}
