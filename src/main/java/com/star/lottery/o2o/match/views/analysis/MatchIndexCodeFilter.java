/*
 * Predicate used by createChildView to find, among a match's odds entries, the one whose code
 * equals the code of the odds config for the group being shown.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.match.models.MatchIndexInfo;

import rx.functions.Func1;

class MatchIndexCodeFilter
        implements Func1<MatchIndexInfo, Boolean> {

    MatchIndexCodeFilter(MatchIndexFragment fragment, BasicData.MatchAnalysisOddsConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override
    public Boolean call(MatchIndexInfo oddsData) {
        return oddsData.getCode() == this.config.getCode();
    }

    final MatchIndexFragment fragment;

    final BasicData.MatchAnalysisOddsConfig config;

}
