/*
 * Maps each sales data value to the deadline of its current issue, which feeds the countdown
 * ticker in IssueInfoFragment; call casts the raw argument and delegates.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import java.util.Date;

import rx.functions.Func1;

class DeadlineMapper implements Func1 {

    final IssueInfoFragment fragment;

    DeadlineMapper(IssueInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public Date getDeadline(SalesData salesData) {
        return salesData.getCurrentIssue().getDeadline();
    }

    public Object call(Object salesData) {
        return getDeadline((SalesData)salesData);
    }
}
