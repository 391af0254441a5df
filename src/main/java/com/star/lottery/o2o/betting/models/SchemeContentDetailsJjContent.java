/*
 * Holds one match entry inside a SchemeContentDetailsJjItem: its match number, bet content text
 * and whether results exist, all fixed at construction.
 */
package com.star.lottery.o2o.betting.models;

public class SchemeContentDetailsJjContent
{

    /// <summary>
    /// 场次号
    /// </summary>
    private final String matchNo;

    /// <summary>
    /// 投注内容
    /// </summary>
    private final String content;

    /**
     * Flag for whether results are present. It is stored apart from content, and nothing here
     * derives one from the other.
     */
    private final boolean hasResults;

    public SchemeContentDetailsJjContent(String matchNo, String content, boolean hasResults) {
        this.matchNo = matchNo;
        this.content = content;
        this.hasResults = hasResults;
    }

    /**
     * 投注内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 场次号
     */
    public String getMatchNo() {
        return matchNo;
    }

    public boolean isHasResults() {
        return hasResults;
    }
}
