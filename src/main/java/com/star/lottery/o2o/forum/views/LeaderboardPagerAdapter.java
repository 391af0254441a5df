/*
 * Maps each category to a pager page. The page count is the category list size, the tab title is
 * the category name, and each page is a new LeaderboardListFragment for the category code.
 */
package com.star.lottery.o2o.forum.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.widgets.indicator.FragmentTabPagerAdapter;

class LeaderboardPagerAdapter extends FragmentTabPagerAdapter {
    private final ArrayWrapper<CodeNamePair> categories;
    final LeaderboardMainFragment owner;

    LeaderboardPagerAdapter(LeaderboardMainFragment owner, FragmentManager fm, ArrayWrapper<CodeNamePair> categories) {
        super(fm, owner.getActivity());
        this.owner = owner;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    protected CharSequence getTitle(int position) {
        return categories.get(position).getName();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Creates a new list fragment on each call, passing the category code as its category id;
        // position indexes straight into categories.
        return LeaderboardListFragment.newInstance(categories.get(position).getCode());
    }
}
