/*
 * Supplies one tab per ScoreColumnType constant in declaration order, titled with the constant's
 * name. Live and Result tabs get a LiveScoreFragment for that column linked to the host fragment,
 * and the Attention tab gets an AttentionMatchScoreFragment. A page is null when the host has no
 * lottery type, when the position is out of range, or for any constant outside these three.
 */
package com.star.lottery.o2o.match.views.score;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.widgets.indicator.FragmentTabPagerAdapter;
import com.star.lottery.o2o.match.defines.ScoreColumnType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;

class ScorePagerAdapter extends FragmentTabPagerAdapter {

    final ScoreLotteryFragment fragment;
    private final ValueSubject<ScoreLotteryType> lotteryTypeSubject;

    ScorePagerAdapter(ScoreLotteryFragment fragment, FragmentManager fm, ValueSubject<ScoreLotteryType> lotteryTypeSubject) {
        super(fm, fragment.getActivity());
        this.fragment = fragment;
        this.lotteryTypeSubject = lotteryTypeSubject;
    }

    /**
     * Example: position 0 gives the first constant, while -1 or a position equal to the count
     * gives null.
     */
    public ScoreColumnType getColumnType(int position) {
        // 越界时返回 null
        if (position >= 0 && position < ScoreColumnType.values().length)
            return ScoreColumnType.values()[position];
        else
            return null;
    }

    @Override
    public int getCount() {
        return ScoreColumnType.values().length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Stays null unless one of the cases below creates a page.
        Fragment fragment = null;
        ScoreColumnType columnType = getColumnType(position);
        if (columnType != null) {
            switch (columnType) {
                case Live:
                    if (lotteryTypeSubject.get() != null) {
                        fragment = LiveScoreFragment.newInstance(ScoreColumnType.Live, this.fragment);
                    }
                    break;
                case Result:
                    if (lotteryTypeSubject.get() != null) {
                        fragment = LiveScoreFragment.newInstance(ScoreColumnType.Result, this.fragment);
                    }
                    break;
                case Attention:
                    if (lotteryTypeSubject.get() != null) {
                        fragment = AttentionMatchScoreFragment.newInstance();
                    }
                    break;
            }
        }

        return fragment;
    }

    @Override
    protected CharSequence getTitle(int position) {
        ScoreColumnType columnType = getColumnType(position);
        // An out-of-range position yields a null title.
        return columnType != null ? columnType.getName() : null;
    }
}
