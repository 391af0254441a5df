/*
 * Confirmation fragment for Pl3 bets that supplies the Pl3 lottery type and every Pl3PlayType
 * constant, in declaration order, as its play types; the detail fragment names this class as its
 * picker.
 */
package com.star.lottery.o2o.betting.digit.general.pl3.ui;

import com.star.lottery.o2o.betting.digit.confirm.DigitBettingConfirmFragment;
import com.star.lottery.o2o.betting.digit.general.pl3.models.Pl3PlayType;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.core.LotteryType;

public class Pl3PlayTypeProvider extends DigitBettingConfirmFragment {

    @Override
    protected LotteryType getCurrentLotteryType() {
        return LotteryType.Pl3;
    }

    @Override
    protected IDigitPlayType[] getPlayTypes() {
        return Pl3PlayType.values();
    }
}
