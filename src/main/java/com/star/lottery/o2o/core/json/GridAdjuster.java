/*
 * Resizes a GridLayout's children to equal column widths separated by a fixed gap.
 */
package com.star.lottery.o2o.core.json;

import android.view.View;
import android.widget.GridLayout;

import com.star.lottery.o2o.core.utils.ViewUtil;

public final class GridAdjuster {
    public static void arrange(GridLayout gridLayout) {
        // The same 6dp gap is used between columns and between rows.
        final int gap = ViewUtil.dip2px(gridLayout.getContext(), 6.0f);

        // Splits the measured inner width among the columns after the gaps. For example, 1080px
        // wide, no padding, 3 columns and an 18px gap give (1080-36)/3 = 348.
        final int width = (gridLayout.getMeasuredWidth() - gridLayout.getPaddingLeft() - gridLayout.getPaddingRight() - (gridLayout.getColumnCount() - 1) * gap) / gridLayout.getColumnCount();

        for (int i = 0, count = gridLayout.getChildCount(); i < count; i++) {
            View child = gridLayout.getChildAt(i);

            GridLayout.LayoutParams gridParams = (GridLayout.LayoutParams) child.getLayoutParams();

            gridParams.width = width;

            // Only cells after the first column get a left gap, and only rows after the first get
            // a top gap; other margins are left as they were.
            if (i % gridLayout.getColumnCount() > 0) gridParams.leftMargin = gap;

            if (i / gridLayout.getColumnCount() > 0) gridParams.topMargin = gap;

            child.setLayoutParams(gridParams);
        }
    }
}
