/*
 * Fixes a BjdcSelectionRow to the Score play type and the Score betting category;
 * ScoreOptionFragment names this class as its item view. getPlayType returns the same value as
 * getSportsPlayType, so the two accessors always agree.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;

public class ScoreBettingFragment extends BjdcSelectionRow {

    @Override
    protected ISportsPlayType getSportsPlayType() {
        return BjdcPlayType.Score;
    }

    @Override
    protected IPlayType getPlayType() {
        return getSportsPlayType();
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return BjdcBettingCategory.Score;
    }
}
