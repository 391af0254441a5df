package com.star.lottery.o2o.forum.views;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.CategoryConfig;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.indicator.FixedIndicatorView;
import com.star.lottery.o2o.core.widgets.indicator.PagerIndicatorBinder;
import com.star.lottery.o2o.forum.R;

/**
 * Tabbed follow screen whose tabs are the follow-list categories from the basic-data query filter.
 * In onParseArguments it requires that config with at least one category; without it the fragment
 * finishes and shows an error, and categoryConfig stays null. Otherwise it reads an optional
 * "USER_ID", keeps the config, and in onViewCreated builds a FollowPagerAdapter bound to the
 * indicator and pager, opening on the configured default tab. The adapter reads userId from this
 * fragment when it creates each page.
 */
public class FollowMainFragment extends BaseFragment {
    /**
     * Read by FollowPagerAdapter when it creates each page; null when no "USER_ID" was passed or
     * saved.
     */
    protected Integer userId;

    /**
     * Stays null when the config check fails; onViewCreated then builds no pager.
     */
    private CategoryConfig categoryConfig;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forum_follow_main, container, false);
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // All three checks must pass: the follow-list config exists, its categories are non-null,
        // and they are not empty.
        if ((BasicDataManager.getInstance().getData().getQueryFilter().getFollowList() != null) &&
                BasicDataManager.getInstance().getData().getQueryFilter().getFollowList().getCategories() != null
                && !ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getQueryFilter().getFollowList().getCategories())) {
            // Saved state takes precedence; the arguments are read only when there is none.
            if (savedInstanceState == null) {
                savedInstanceState = arguments;
            }
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("USER_ID")) {
                    userId = savedInstanceState.getInt("USER_ID");
                }
            }
            // Stored only on the success path, which makes a non-null categoryConfig the sign for
            // onViewCreated that the config is usable.
            categoryConfig = BasicDataManager.getInstance().getData().getQueryFilter().getFollowList();
        } else {
            finish();
            showMessage(getString(R.string.forum_err_config_not_found));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only userId is saved; categoryConfig is read from BasicDataManager again on every parse.
        if (userId != null) {
            outState.putInt("USER_ID", userId);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (categoryConfig != null) {
            FixedIndicatorView mIndicatorView = (FixedIndicatorView) view.findViewById(R.id.forum_follow_main_pager_indicator);
            ViewPager mViewPager = (ViewPager) view.findViewById(R.id.forum_follow_main_pager);
            Integer currentCategory = categoryConfig.getDefaultIndex();
            // Passing this fragment lets the adapter read userId each time it creates a page
            // instead of copying it once.
            FollowPagerAdapter adapter = new FollowPagerAdapter(this, getChildFragmentManager(), categoryConfig.getCategories());
            PagerIndicatorBinder binder = new PagerIndicatorBinder(mIndicatorView, mViewPager);
            binder.setAdapter(adapter);
            // A null default index opens the first tab; for example a default index of 1 opens the
            // second category.
            binder.setCurrentItem(currentCategory == null ? 0 : currentCategory, true);
        }
    }

}
