/*
 * Immutable summary row for one issue in a draw-history list. It holds a numeric issue id
 * alongside display strings for the issue, the award time and the drawn numbers.
 */
package com.star.lottery.o2o.results.models;

/**
 * 开奖记录(列表信息)
 */
public class ResultListInfo {
    /**
     * The int id of the issue, separate from the display text held in issueText.
     */
    private final int issueId;//期次
    private final String issueText;
    private final String awardTimeText;
    private final String results;// 开奖号码

    public ResultListInfo(int issueId, String issueText, String awardTimeText, String results) {
        this.issueId = issueId;
        this.issueText = issueText;
        this.awardTimeText = awardTimeText;
        this.results = results;
    }

    public String getAwardTimeText() {
        return awardTimeText;
    }

    public int getIssueId() {
        return issueId;
    }

    public String getIssueText() {
        return issueText;
    }

    public String getResults() {
        return results;
    }
}
