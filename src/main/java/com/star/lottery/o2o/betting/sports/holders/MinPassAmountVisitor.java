/*
 * Visits each selected match and lowers the shared SportsSchemes.minPassAmount to the smallest
 * pass amount maximum among the play-type configs matching the match's options; findMinPassAmount
 * resets that field to -1 before enumerating and reads it afterwards.
 */
package com.star.lottery.o2o.betting.sports.holders;

import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.MixSelectionItem;
import com.star.lottery.o2o.core.models.BasicData;

import com.star.lottery.o2o.core.callbacks.EntryVisitor;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import rx.functions.Func1;

final class MinPassAmountVisitor implements EntryVisitor<Integer, MixSelectionItem> {
    MinPassAmountVisitor(ArrayWrapper<BasicData.SportsPlayTypeConfig> passAmounts) {
        this.passAmounts = passAmounts;
    }

    @Override
    public boolean onEnumerate(Integer selectionId, MixSelectionItem item) {
        for (MixOption option : item.getOptions()) {
            BasicData.SportsPlayTypeConfig passAmount = passAmounts.findFirst(new PlayTypeConfigMatcher(option));
            // -1 means nothing has been found yet, so the first config seen wins; maxima 8 then 4
            // leave 4. Options with no matching config are skipped.
            if (passAmount != null && (SportsSchemes.minPassAmount == -1
                    || SportsSchemes.minPassAmount > passAmount.getPassAmountMax())) {
                SportsSchemes.minPassAmount = passAmount.getPassAmountMax();
            }
        }

        return false;
    }

    class PlayTypeConfigMatcher implements Func1<BasicData.SportsPlayTypeConfig, Boolean> {
        PlayTypeConfigMatcher(MixOption option) {
            this.option = option;
        }

        @Override
        public Boolean call(BasicData.SportsPlayTypeConfig passAmount) {
            // Picks the first config whose play type equals the option's play type.
            return passAmount.getPlayType() == option.getPlayType();
        }

        final MixOption option;
    }

    final ArrayWrapper<BasicData.SportsPlayTypeConfig> passAmounts;
}
