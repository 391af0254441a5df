/*
 * Score page of the Bjdc category screen: a SingleOptionFragment fixed to the Score category and
 * play type, with ScoreBettingFragment as its item view class. newInstance takes no parameters and
 * sets no arguments, so the page carries no per-instance configuration.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

public class ScoreOptionFragment extends SingleOptionFragment {

    public static ScoreOptionFragment newInstance() {
        return new ScoreOptionFragment();
    }

    @Override
    protected ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.Score;
    }

    @Override
    protected ISportsPlayType getPlayType() {
        return BjdcPlayType.Score;
    }

    @Override
    protected Class<? extends BaseBettingFragment> getItemViewClass() {
        return ScoreBettingFragment.class;
    }
}
