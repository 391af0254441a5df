/*
 * Predicate for an odds list's findFirst that matches the OddsInfo whose play-type id equals
 * JczqPlayType.Toto's id. JczqMixOptionPanel.isSectionStart uses it to check whether a match has
 * Toto odds.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.mix;

import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class TotoPlayTypeFilter implements Func1 {
    final JczqMixOptionPanel panel;

    TotoPlayTypeFilter(JczqMixOptionPanel jczqMixOptionPanel) {
        panel = jczqMixOptionPanel;
    }

    public Boolean isTotoOdds(OddsInfo odds) {
        return odds.getPlayType() == JczqPlayType.Toto.getId();
    }

    @Override
    public Object call(Object odds) {
        // The cast assumes an OddsInfo element; anything else throws ClassCastException.
        return isTotoOdds((OddsInfo) odds);
    }
}
