package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

/**
 * Bjdc half/full time result options page; rows are drawn by HfTotoBettingFragment, returned from getItemViewClass.
 */
public class HfTotoSalesFragment extends SingleOptionFragment {
    public static HfTotoSalesFragment newInstance() {
        return new HfTotoSalesFragment();
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.HfToto;
    }

    @Override
    protected ISportsPlayType getPlayType() {
        return BjdcPlayType.HfToto;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return HfTotoBettingFragment.class;
    }
}
