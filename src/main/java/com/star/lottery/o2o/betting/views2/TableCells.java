/*
 * Shared sizes and factories for table cells. The separator width and padding are read once, when
 * the class loads, from the application context. Cells and separators get consistent colors,
 * padding and text size.
 */
package com.star.lottery.o2o.betting.views2;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.utils.ViewUtil;

/**
 * 表格视图帮助类。
 *
 */
public final class TableCells {

    public static final int separatorWidth = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.core_separator);

    public static final int verticalPadding = ViewUtil.dip2px(AppHolder.getContext(), 6);
    public static final int horizontalPadding = ViewUtil.dip2px(AppHolder.getContext(), 5);

    /**
     * A disabled cell uses the primary text color whatever won is. An enabled cell uses the
     * won-zone color when won and the tertiary color otherwise.
     */
    public static int getTextColor(Context context, boolean enabled, boolean won) {
        int color;
        if (!enabled) {
            color = context.getResources().getColor(R.color.core_text_primary);
        } else {
            color = won ? context.getResources().getColor(R.color.betting_lottery_details_scheme_content_won_zone_1)
                    : context.getResources().getColor(R.color.core_text_tertiary);
        }
        return color;
    }

    /**
     * The separator has no size of its own; callers set it through LayoutParams, typically
     * separatorWidth wide.
     */
    public static View createSeparator(Context context) {
        View separator = new View(context);
        separator.setBackgroundColor(context.getResources().getColor(R.color.core_border));
        return separator;
    }

    /**
     * Cells center their text and get vertical padding only; text size comes from a dimension,
     * already in pixels.
     */
    public static TextView createCell(Context context, CharSequence text) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_small));
        cell.setTextColor(context.getResources().getColor(R.color.core_text_primary));
        cell.setPadding(0, verticalPadding, 0, verticalPadding);
        cell.setGravity(Gravity.CENTER);
        cell.setLineSpacing(0, 1.1F);
        return cell;
    }

}
