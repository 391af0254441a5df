/*
 * Immutable row for one quick-draw issue: issue text, award time text, drawn numbers, sum and
 * pattern. All are kept as strings exactly as passed to the constructor, with no parsing or
 * checks.
 */
package com.star.lottery.o2o.results.models;

/**
 * 快开彩种开奖详情
 */
public class QuickResultInfo {
    private final String issueText;//期号
    private final String awardTimeText;//开奖时间
    private final String results;//开奖号码
    /**
     * Kept as a String rather than a number, so callers must parse it themselves if they need
     * arithmetic.
     */
    private final String sum;//和值
    private final String pattern;//形态值

    public QuickResultInfo(String issueText, String awardTimeText, String results, String sum, String pattern) {
        this.issueText = issueText;
        this.awardTimeText = awardTimeText;
        this.results = results;
        this.sum = sum;
        this.pattern = pattern;
    }

    public String getAwardTimeText() {
        return awardTimeText;
    }

    public String getIssueText() {
        return issueText;
    }

    public String getPattern() {
        return pattern;
    }

    public String getResults() {
        return results;
    }

    public String getSum() {
        return sum;
    }
}
