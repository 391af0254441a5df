/*
 * Binds the shared digit confirm fragment to this lottery: it reports LotteryType.Fc3D and offers
 * every Fc3DPlayType constant as the play types to confirm.
 */
package com.star.lottery.o2o.betting.digit.general.fc3d.ui;

import com.star.lottery.o2o.betting.digit.confirm.DigitBettingConfirmFragment;
import com.star.lottery.o2o.betting.digit.general.fc3d.models.Fc3DPlayType;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.core.LotteryType;

public class Fc3DBettingConfig extends DigitBettingConfirmFragment {
    @Override
    protected LotteryType getCurrentLotteryType() {
        return LotteryType.Fc3D;
    }

    @Override
    protected IDigitPlayType[] getPlayTypes() {
        return Fc3DPlayType.values();
    }
}
