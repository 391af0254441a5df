/*
 * Predicate that accepts an OddsInfo whose play type equals the stored JczqPlayType's id;
 * bindOptionsForPlayType passes it to findFirst to pick the odds for Toto or HToto.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.options;

import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

final class OddsPlayTypeSelector implements Func1<OddsInfo, Boolean> {
    final JczqPlayType playType;

    OddsPlayTypeSelector(JczqPlayType playType) {
        this.playType = playType;
    }

    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == playType.getId();
    }
}
