/*
 * Holds the bet contents of one digit-game issue: the issue id and issue text, the drawn results
 * text, the SchemeContentDigitContent rows and a more-data flag. The constructor fixes all values,
 * and plain getters return them.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class SchemeContentDigit
{

    private final int issueId;

    /// <summary>
    /// 期号
    /// </summary>
    private final String issue;

    /// <summary>
    /// 开奖号码
    /// </summary>
    private final String results;

    /// <summary>
    /// 投注内容列表
    /// </summary>
    private final ArrayWrapper<SchemeContentDigitContent> contents;

    /// <summary>
    /// 是否以及为最后一期并且数据是否全部内容
    /// </summary>
    private final boolean hasMore;

    /**
     * This class extends no base class, so unlike SchemeContentDetailsDigit it keeps hasMore in
     * its own field instead of handing it to PagedResults. Callers read it through isHasMore.
     */
    public SchemeContentDigit(int issueId, String issue, String results, ArrayWrapper<SchemeContentDigitContent> contents, boolean hasMore) {
        this.issueId = issueId;
        this.issue = issue;
        this.results = results;
        this.contents = contents;
        this.hasMore = hasMore;
    }

    /**
     * 投注内容列表
     */
    public ArrayWrapper<SchemeContentDigitContent> getContents() {
        return contents;
    }

    /**
     * 期号
     */
    public String getIssue() {
        return issue;
    }

    public int getIssueId() {
        return issueId;
    }

    /**
     * 开奖号码
     */
    public String getResults() {
        return results;
    }

    /**
     * 是否以及为最后一期并且数据是否全部内容
     */
    public boolean isHasMore() {
        return hasMore;
    }
}
