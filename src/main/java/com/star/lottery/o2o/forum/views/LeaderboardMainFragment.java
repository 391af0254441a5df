/*
 * Hosts the leaderboard tabs. It reads the leaderboard category setup from the global basic data,
 * then binds a pager adapter with one list page per category to an indicator and a view pager.
 * When the forum config, its leaderboard setup or the category list is missing or empty, the
 * fragment finishes and shows an error message. categoryConfig then stays null, so onViewCreated
 * builds nothing.
 */
package com.star.lottery.o2o.forum.views;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.models.CategoryConfig;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.indicator.FixedIndicatorView;
import com.star.lottery.o2o.core.widgets.indicator.PagerIndicatorBinder;
import com.star.lottery.o2o.forum.R;

public class LeaderboardMainFragment extends BaseFragment implements MarkerInterface{
    /**
     * Set only when the configuration has at least one category; null means no pages should be
     * built.
     */
    private CategoryConfig categoryConfig;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forum_leaderboard_main, container, false);
    }

    @Override
    protected void onParseArguments(Bundle state, Bundle arguments) {
        super.onParseArguments(state, arguments);
        if (BasicDataManager.getInstance().getData().getForumConfig() != null &&
            BasicDataManager.getInstance().getData().getForumConfig().getLeaderboard() != null &&
            !ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getForumConfig().getLeaderboard().getCategories())) {
            categoryConfig = BasicDataManager.getInstance().getData().getForumConfig().getLeaderboard();
        } else {
            finish();
            showMessage(getString(R.string.forum_error_leaderboard_config_not_found));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Skips the pager setup when parsing failed and finish was already requested.
        if (categoryConfig != null) {
        	FixedIndicatorView fixedIndicatorView = (FixedIndicatorView) view.findViewById(R.id.forum_leaderboard_main_pager_indicator);
        	ViewPager viewPager = (ViewPager) view.findViewById(R.id.forum_leaderboard_main_pager);
        	Integer defaultIndex= categoryConfig.getDefaultIndex();
            LeaderboardPagerAdapter adapter = new LeaderboardPagerAdapter(this, getChildFragmentManager(), categoryConfig.getCategories());
            PagerIndicatorBinder indicatorBinder = new PagerIndicatorBinder(fixedIndicatorView, viewPager);
            indicatorBinder.setAdapter(adapter);
            // A missing default index selects the first tab. For example, null gives 0, while 2
            // opens the third category.
            indicatorBinder.setCurrentItem(defaultIndex == null ? 0 : defaultIndex, true);
        }
    }

}
