/*
 * Request to the "reference/digit_result" path that sends one issue id and reads back a String,
 * set up by chaining create and setIssueId.
 */
package com.star.lottery.o2o.betting.digit.requests;

import com.star.lottery.o2o.core.requests.LotteryRequest;

public class ResultsRequest extends LotteryRequest<String> {

    private static final String API_PATH = "reference/digit_result";

    /**
     * Stays 0 until setIssueId is called.
     */
    private int issueId;

    private ResultsRequest() {
        super(API_PATH);
    }

    public static ResultsRequest create() {
        return new ResultsRequest();
    }

    @Override
    protected Object buildParams() {
        return issueId;
    }

    /**
     * Returns this so the call can be chained after create().
     */
    public ResultsRequest setIssueId(int issueId) {
        this.issueId = issueId;
        return this;
    }
}
