/*
 * Publishes the column type of a newly selected tab to the host fragment's column type subject.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.widgets.indicator.OnPageSelectedListener;
import com.star.lottery.o2o.match.defines.ScoreColumnType;

class TabPageChangeListener implements OnPageSelectedListener {

    final ScoreLotteryFragment fragment;

    TabPageChangeListener(ScoreLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int previousPosition, int selectedPosition) {
        ScoreColumnType currentType = fragment.pagerAdapter.getColumnType(selectedPosition);
        // Positions outside the enum give null and leave the current column unchanged.
        if (currentType != null) {
            fragment.columnTypeSubject.set(currentType);
        }
    }
}
