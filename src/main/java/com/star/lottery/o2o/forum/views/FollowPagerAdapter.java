/*
 * Pager adapter for the follow screen: it creates one page per category of the follow-list config.
 * Each page is a new FollowListFragment that gets the host's userId and the category code as its
 * query type, with the category name as the tab title.
 */
package com.star.lottery.o2o.forum.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.widgets.indicator.FragmentTabPagerAdapter;

class FollowPagerAdapter extends FragmentTabPagerAdapter {

    private final ArrayWrapper<CodeNamePair> categories;

    final FollowMainFragment host;

    /**
     * The raw ArrayWrapper is stored as ArrayWrapper<CodeNamePair>, an unchecked conversion, so
     * its elements must be CodeNamePair or get fails with ClassCastException.
     */
    FollowPagerAdapter(FollowMainFragment host, FragmentManager fragmentManager, ArrayWrapper categories) {
        super(fragmentManager, host.getActivity());
        this.host = host;
        this.categories = categories;


    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getFragmentForPage(int page) {
        CodeNamePair currentCategory = categories.get(page);
        // host.userId is read when the page is created, so it must already be parsed; the category
        // code becomes that page's queryType.
        return FollowListFragment.newInstance(host.userId, currentCategory.getCode());

    }

    @Override
    protected CharSequence getTitle(int page) {
        return categories.get(page).getName();
    }

}
