/*
 * Builds the analysis tabs once, on the first match info received: it stores the third-party key,
 * attaches the pager adapter and page listener, and selects the starting column. Later emissions
 * do nothing, because dataLoaded stays true.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.support.v4.view.ViewPager;

import com.star.lottery.o2o.core.widgets.indicator.FixedIndicatorView;
import com.star.lottery.o2o.core.widgets.indicator.PagerIndicatorBinder;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;
import com.star.lottery.o2o.match.models.AnalysisMatchInfo;

import rx.functions.Action1;

class TabSetupAction implements Action1<AnalysisMatchInfo> {
    final AnalysisActivity activity;
    final FixedIndicatorView indicatorView;
    final ViewPager viewPager;

    TabSetupAction(AnalysisActivity activity, FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.activity = activity;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

    @Override
    public void call(AnalysisMatchInfo matchInfo) {
        this.setupTabs(matchInfo);
    }

    public void setupTabs(AnalysisMatchInfo matchInfo) {
        if (!this.activity.dataLoaded) {
            this.activity.dataLoaded = true;
            // analysisKey must be set before the adapter is created, because getCount and the
            // third-party link read it.
            this.activity.analysisKey = matchInfo.getThirdPartyDataId();
            PagerIndicatorBinder binder = new PagerIndicatorBinder(this.indicatorView, this.viewPager);
            binder.setAdapter(new AnalysisPagerAdapter(this.activity, this.activity.getSupportFragmentManager()));
            binder.setOnPageSelectedListener(new PageSelectListener(this));
            // A started match opens on MatchInfo and any other match opens on Analysis. The column
            // subject is set before the pager moves so that the matching fragment loads.
            this.activity.columnTypeSubject.set(matchInfo.isStarted() ? AnalysisColumnType.MatchInfo : AnalysisColumnType.Analysis);
            // The jump is made without animation; after this, PageSelectListener keeps the subject
            // in step with swipes.
            binder.setCurrentItem(matchInfo.isStarted() ? AnalysisColumnType.MatchInfo.ordinal() : AnalysisColumnType.Analysis.ordinal(), false);
        }
    }
}
