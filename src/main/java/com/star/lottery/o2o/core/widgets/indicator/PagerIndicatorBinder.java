package com.star.lottery.o2o.core.widgets.indicator;

import android.support.v4.view.ViewPager;

/**
 * Ties a FixedIndicatorView to a ViewPager: tapping a tab turns the pager, turning the pager
 * selects the tab, and the page selected listener hears of each change.
 */
public class PagerIndicatorBinder {

    private final FixedIndicatorView indicatorView;
    private final ViewPager viewPager;
    private IndicatorFragmentPagerAdapter adapter;
    private OnPageSelectedListener onPageSelectedListener;
    private int lastPosition = -1;

    public PagerIndicatorBinder(FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        indicatorView.setOnTabClickListener(new FixedIndicatorView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                PagerIndicatorBinder.this.viewPager.setCurrentItem(position, true);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onSelected(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter.getPagerAdapter());
        indicatorView.setTabs(adapter);
    }

    public IndicatorFragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        onPageSelectedListener = listener;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (viewPager.getCurrentItem() == position) {
            // The pager reports no change for its current page, so the tab is selected here.
            onSelected(position);
        }
        viewPager.setCurrentItem(position, smoothScroll);
    }

    private void onSelected(int position) {
        indicatorView.setCurrentItem(position);
        if (position != lastPosition) {
            final int last = lastPosition;
            lastPosition = position;
            if (onPageSelectedListener != null) {
                onPageSelectedListener.onPageSelected(last, position);
            }
        }
    }
}
