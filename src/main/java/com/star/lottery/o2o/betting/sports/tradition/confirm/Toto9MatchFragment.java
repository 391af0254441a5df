package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.betting.views.BaseBettingFragment;
import com.star.lottery.o2o.core.LotteryType;

public class Toto9MatchFragment extends Toto14MatchFragment {
    public static Toto9MatchFragment newInstance() {
        return new Toto9MatchFragment();
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Toto9;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getDetailClass() {
        return Toto9BettingConfirmFragment.class;
    }
}
