/*
 * Item view for the Single category in single mode, named by MixTotoFragment.getItemViewClass. It
 * builds no options container and binds nothing in bindMatchOptions. Its rows come instead from
 * create, which returns a confirm holder, and from onBindData, which fills that holder through
 * bindConfirmHolder.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.betting.sports.confirm.BettingOptionHolder;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;

public class SingleBettingItem extends JczqMixBettingFragment {
    @Override
    public BettingOptionHolder create(ViewGroup container) {
        return createConfirmHolder();
    }

    @Override
    protected void bindMatchOptions(View convertView, SportsBettingSalesDataItem item, int position) {
        //do nothing
    }

    @Override
    public void onBindData(BettingOptionHolder holder, SportsBettingSalesDataItem item, int position) {
        bindConfirmHolder(holder, item, position);
    }

    @Override
    protected boolean isSingleMode() {
        // True marks single mode, unlike the MinPass and Toto item views, which return false.
        return true;
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return JczqBettingCategory.Single;
    }

    @Override
    protected View createOptionsContainer() {
        return null;
    }
}
