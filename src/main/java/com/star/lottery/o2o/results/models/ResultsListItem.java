/*
 * Immutable entry pairing an int lottery type with issue text and a remark.
 */
package com.star.lottery.o2o.results.models;

/**
 * 开奖的彩种列表
 */
public class ResultsListItem {
    private final int lotteryType;
    private final String remark;
    private final String issueText;

    /**
     * The parameter order is issueText then remark, the reverse of the field declarations, so
     * callers must pass them in this order.
     */
    public ResultsListItem(int lotteryType, String issueText, String remark) {
        this.lotteryType = lotteryType;
        this.issueText = issueText;
        this.remark = remark;
    }

    public String getIssueText() {
        return issueText;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getRemark() {
        return remark;
    }
}
