package com.star.lottery.o2o.core.widgets.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages of fragments with one tab view each, for a PagerIndicatorBinder.
 */
public abstract class IndicatorFragmentPagerAdapter {

    private final FragmentPagerAdapter pagerAdapter;

    public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
        pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return getFragmentForPage(position);
            }

            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }
        };
    }

    public abstract int getCount();

    public abstract Fragment getFragmentForPage(int position);

    public abstract View getViewForTab(int position, View convertView, ViewGroup container);

    public FragmentPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public void notifyDataSetChanged() {
        pagerAdapter.notifyDataSetChanged();
    }
}
