/*
 * Per-match item for the Single category, which JclqSingleAdapter names through getItemViewClass.
 * It creates and binds confirm-style holders through the inherited createConfirmHolder and
 * bindConfirmHolder, and it reports single mode. It supplies no options container, so
 * bindMatchOptions has nothing to bind.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.betting.sports.confirm.BettingOptionHolder;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;

public class JclqSingleBaseAdapter extends JclqMixBettingFragment {

    @Override
    public BettingOptionHolder create(ViewGroup parent) {
        return createConfirmHolder();
    }

    /**
     * Empty because this item has no options container to bind into.
     */
    @Override
    protected void bindMatchOptions(View itemView, SportsBettingSalesDataItem schedule, int position) {
    }

    @Override
    public void onBindData(BettingOptionHolder holder, SportsBettingSalesDataItem schedule, int position) {
        bindConfirmHolder(holder, schedule, position);
    }

    @Override
    protected boolean isSingleMode() {
        return true;
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return JclqBettingCategory.Single;
    }

    @Override
    protected View createOptionsContainer() {
        return null;
    }

}
