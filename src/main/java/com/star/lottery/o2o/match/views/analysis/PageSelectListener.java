/*
 * Keeps the activity's selected column in sync with the pager by turning the selected page
 * position into the AnalysisColumnType with that ordinal.
 */
package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.core.widgets.indicator.OnPageSelectedListener;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;

class PageSelectListener implements OnPageSelectedListener {

    final TabSetupAction tabSetup;

    PageSelectListener(TabSetupAction tabSetup) {
        this.tabSetup = tabSetup;
    }

    @Override
    public void onPageSelected(int lastPosition, int currentPosition) {
        // This relies on the page order matching the enum order, as AnalysisPagerAdapter uses.
        this.tabSetup.activity.columnTypeSubject.set(AnalysisColumnType.values()[currentPosition]);
    }
}
