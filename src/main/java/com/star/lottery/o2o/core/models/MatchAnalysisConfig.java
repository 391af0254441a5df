/*
 * Splits match-analysis settings by sport into one MatchAnalysisSportConfig for football and one
 * for basketball, each holding filters, odds kinds and third-party data. BasicData.merge keeps or
 * replaces this object as a whole.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.models.BasicData.MatchAnalysisSportConfig;

public class MatchAnalysisConfig {
    private final MatchAnalysisSportConfig football;

    private final MatchAnalysisSportConfig basketball;

    public MatchAnalysisConfig(MatchAnalysisSportConfig football, MatchAnalysisSportConfig basketball) {
        this.football = football;
        this.basketball = basketball;
    }

    public MatchAnalysisSportConfig getBasketball() {
        return basketball;
    }

    public MatchAnalysisSportConfig getFootball() {
        return football;
    }
}
