/*
 * Common base for the analysis payloads: it holds one AnalysisMatchInfo, set once in the
 * constructor and never replaced.
 */
package com.star.lottery.o2o.match.models;

public class BaseAnalysisData {
    private final AnalysisMatchInfo matchInfo;

    public BaseAnalysisData(final AnalysisMatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }

    public AnalysisMatchInfo getMatchInfo() {
        return matchInfo;
    }
}
