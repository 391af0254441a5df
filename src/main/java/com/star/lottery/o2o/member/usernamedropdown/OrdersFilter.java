/*
 * Dialog result that holds the chosen lottery type codes and issue-time code from
 * OrdersFilterDialogFragment.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

import java.util.ArrayList;

/**
 * 订单过滤
 *
 */
public class OrdersFilter implements DialogResult {

    private final ArrayList<Integer> lotteryTypes;

    private final int issueTime;

    private OrdersFilter(ArrayList<Integer> lotteryTypes, int issueTime) {
        // Stores the list reference itself. The fragment passes its own selectedLotteryTypes, so
        // any later change to that list shows here too.
        this.lotteryTypes = lotteryTypes;
        this.issueTime = issueTime;
    }

    public static OrdersFilter of(ArrayList<Integer> lotteryTypes, int issueTime) {
        return new OrdersFilter(lotteryTypes, issueTime);
    }

    public ArrayList<Integer> getLotteryTypes() {
        return lotteryTypes;
    }

    public int getIssueTime() {
        return issueTime;
    }
}
