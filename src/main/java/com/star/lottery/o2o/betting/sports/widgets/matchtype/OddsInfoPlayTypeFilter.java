/*
 * Predicate used with findFirst in MixOptionDialogBase.onViewCreated to pick the OddsInfo whose
 * play type equals the id of the dialog's playType. It reads dialog.playType on each call, so
 * readArguments must have run first.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class OddsInfoPlayTypeFilter implements Func1<OddsInfo, Boolean> {
    final MixOptionDialogBase dialog;

    OddsInfoPlayTypeFilter(MixOptionDialogBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == this.dialog.playType.getId();
    }
}
