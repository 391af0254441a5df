package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.betting.views.BaseBettingFragment;
import com.star.lottery.o2o.core.LotteryType;

public class Toto9BettingConfirmFragment extends TraditionBettingFragment {
    public static Toto9BettingConfirmFragment newInstance() {
        return new Toto9BettingConfirmFragment();
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Toto9;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getDetailClass() {
        return Toto9BettingFragment.class;
    }
}
