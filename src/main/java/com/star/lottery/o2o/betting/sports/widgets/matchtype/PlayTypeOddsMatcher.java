/*
 * Predicate used with findFirst over a match's odds list to pick the OddsInfo whose play type
 * equals the requested play type's id.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class PlayTypeOddsMatcher implements Func1 {
    final MixOptionDialogFragment owner;
    final ISportsPlayType playType;

    PlayTypeOddsMatcher(MixOptionDialogFragment owner, ISportsPlayType playType) {
        this.owner = owner;
        this.playType = playType;
    }

    public Boolean matchesPlayType(OddsInfo oddsInfo) {
        // When no entry matches, findFirst yields null and createOptionRows skips the play type.
        return oddsInfo.getPlayType() == playType.getId();
    }

    @Override
    public Object call(Object oddsInfo) {
        return matchesPlayType((OddsInfo) oddsInfo);
    }

}
