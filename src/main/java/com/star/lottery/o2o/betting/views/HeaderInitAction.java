/*
 * Builds the digit table header once the lottery type is known. It appends a horizontal title row,
 * filled by SchemeContentTable for that type, and then a full-width separator line below it to the
 * list header. Every call appends again, so it relies on DigitDetailsAction running it once per
 * view.
 */
package com.star.lottery.o2o.betting.views;

import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.views2.SchemeContentTable;
import com.star.lottery.o2o.betting.views2.TableCells;

import rx.functions.Action0;

class HeaderInitAction implements Action0 {
    final LinearLayout headerLayout;
    final DigitSchemeContentFragment fragment;

    HeaderInitAction(DigitSchemeContentFragment target, LinearLayout listHeader) {
        fragment = target;
        headerLayout = listHeader;
    }

    @Override
    public void call() {
        LinearLayout titleLayout = new LinearLayout(fragment.getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        SchemeContentTable.buildHeader(fragment.getActivity(), titleLayout, fragment.lotteryType);
        headerLayout.addView(titleLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The separator's height is the table's separator width, so it matches the lines drawn
        // between cells.
        headerLayout.addView(TableCells.createSeparator(fragment.getActivity()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TableCells.separatorWidth));
    }
}
