/*
 * Predicate used with findFirst to pick the odds config whose code equals the code given at
 * construction; showChangeData uses it to reach that config's trend columns.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Func1;

class ConfigCodeMatcher implements Func1<BasicData.MatchAnalysisOddsConfig, Boolean> {

    ConfigCodeMatcher(MatchIndexFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public Boolean call(BasicData.MatchAnalysisOddsConfig oddsConfig) {
        return oddsConfig.getCode() == this.code;
    }

    final MatchIndexFragment fragment;

    final int code;
}
