/*
 * Predicate for an odds list's findFirst that matches the OddsInfo whose play-type id equals
 * JczqPlayType.HToto's id. JczqMixOptionPanel.isSectionStart uses it to test whether a match has
 * these odds.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.mix;

import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class HTotoPlayTypeFilter implements Func1 {
    final JczqMixOptionPanel panel;

    HTotoPlayTypeFilter(JczqMixOptionPanel jczqMixOptionPanel) {
        panel = jczqMixOptionPanel;
    }

    public Boolean isHTotoOdds(OddsInfo odds) {
        return odds.getPlayType() == JczqPlayType.HToto.getId();
    }

    @Override
    public Object call(Object odds) {
        // The cast assumes every element is an OddsInfo; any other type throws ClassCastException.
        return isHTotoOdds((OddsInfo) odds);
    }
}
