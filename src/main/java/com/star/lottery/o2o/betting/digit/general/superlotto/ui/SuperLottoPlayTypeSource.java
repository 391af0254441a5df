/*
 * Confirmation screen for SuperLotto bets that supplies DigitBettingConfirmFragment with the
 * lottery type and every SuperLottoPlayType constant as its play types;
 * SuperLottoSelectionFragment names this class as its picker.
 */
package com.star.lottery.o2o.betting.digit.general.superlotto.ui;

import com.star.lottery.o2o.betting.digit.confirm.DigitBettingConfirmFragment;
import com.star.lottery.o2o.betting.digit.general.superlotto.models.SuperLottoPlayType;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.core.LotteryType;

public class SuperLottoPlayTypeSource extends DigitBettingConfirmFragment {
    @Override
    protected LotteryType getCurrentLotteryType() {
        return LotteryType.SuperLotto;
    }

    @Override
    protected IDigitPlayType[] getPlayTypes() {
        return SuperLottoPlayType.values();
    }
}
