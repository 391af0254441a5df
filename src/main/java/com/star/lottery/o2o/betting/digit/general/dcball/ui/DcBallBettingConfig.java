/*
 * Binds the shared digit confirm fragment to this lottery: it reports LotteryType.DcBall and
 * offers every DcBallPlayType constant, currently only Main, as the play types to confirm.
 */
package com.star.lottery.o2o.betting.digit.general.dcball.ui;

import com.star.lottery.o2o.betting.digit.confirm.DigitBettingConfirmFragment;
import com.star.lottery.o2o.betting.digit.general.dcball.models.DcBallPlayType;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.core.LotteryType;

public class DcBallBettingConfig extends DigitBettingConfirmFragment {
    @Override
    protected LotteryType getCurrentLotteryType() {
        return LotteryType.DcBall;
    }

    @Override
    protected IDigitPlayType[] getPlayTypes() {
        return DcBallPlayType.values();
    }
}
