/*
 * Supplies the analysis screen's pager with one fragment and one tab label per AnalysisColumnType,
 * reading the sport type, sport config and analysisKey from the owning AnalysisActivity. The
 * third-party column is counted only when the sport config has third-party data and analysisKey is
 * non-empty; otherwise the last enum value is left out of the count. Page positions map directly
 * to enum ordinals, so the page order follows the enum's declaration order.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.indicator.IndicatorFragmentPagerAdapter;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;

class AnalysisPagerAdapter extends IndicatorFragmentPagerAdapter {
    final AnalysisActivity activity;
    private LayoutInflater inflater;

    AnalysisPagerAdapter(AnalysisActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // Example: with four column types and a third-party config plus a key, the count is 4;
        // without either one, it is 3, and the last column type is never paged in.
        return (this.activity.sportConfig.getThirdPartyData() != null) && !TextUtils.isEmpty(this.activity.analysisKey) ? AnalysisColumnType.values().length : AnalysisColumnType.values().length - 1;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        BaseFragment fragment = null;
        // The position is used as an enum ordinal, so it must be below
        // AnalysisColumnType.values().length.
        AnalysisColumnType columnType = AnalysisColumnType.values()[position];

        switch (columnType) {
            case Analysis:
                fragment = MatchAnalysisFragment.newInstance();
                break;
            case Index:
                fragment = MatchIndexFragment.newInstance();
                break;
            case MatchInfo:
                // Only Football and Basketball get a native match-info page; any other sport falls
                // through to the third-party case below.
                if (this.activity.sportType.equals(SportType.Football)) {
                    fragment = FootballAnalysisFragment.newInstance();
                    break;
                }
                if (this.activity.sportType.equals(SportType.Basketball)) {
                    fragment = BasketballAnalysisFragment.newInstance();
                    break;
                }
                // 其他运动类型显示第三方数据页.
            case ThirdPartyData:
                // The link's {Id} placeholder is replaced with analysisKey; for example, key 123
                // turns {Id} into 123. When config or key is missing, the fragment gets a null
                // link. The fragment stays null for any column type that no case handles.
                fragment = ThirdPartyDataFragment.newInstance(this.activity.sportConfig.getThirdPartyData() != null && !TextUtils.isEmpty(this.activity.analysisKey) ? this.activity.sportConfig.getThirdPartyData().getLink().replace("{Id}", this.activity.analysisKey) : null);
                break;
        }

        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView view = (TextView) (convertView == null ? this.inflater.inflate(R.layout.match_category_tab_pure, container, false) : convertView);
        // The last position takes its label from the third-party config instead of the enum, so
        // this needs getThirdPartyData() to be non-null whenever that position is shown.
        view.setText(position == AnalysisColumnType.values().length - 1 ? this.activity.sportConfig.getThirdPartyData().getName() : AnalysisColumnType.values()[position].getName());

        return view;
    }
}
