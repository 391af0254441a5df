/*
 * Predicate that picks the match date pair whose code equals the current match date code of the
 * live score response captured at construction.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.match.models.LiveScoreData;

import rx.functions.Func1;

class MatchDateMatcher implements Func1<CodeNamePair, Boolean> {

    final LiveScoreDataAction parent;
    final LiveScoreData data;

    MatchDateMatcher(LiveScoreDataAction action, LiveScoreData data) {
        this.parent = action;
        this.data = data;
    }

    @Override
    public Boolean call(CodeNamePair pair) {
        return pair.getCode() == data.getCurrentMatchDateCode();
    }
}
