/*
 * Builds the technical-statistics panel: a white, padded vertical layout with one inflated row per
 * statistic. Each row shows the statistic's name, the home and guest values as text, and two bars.
 * The larger value's bar gets maxDataWidth, which is half the panel's inner screen width. The
 * smaller bar is scaled by the ratio of the two values. Padding and number format are static and
 * built at class load from the AppHolder context.
 */
package com.star.lottery.o2o.match.analysis;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.models.MatchTechnicalStatisticsInfo;

import java.text.DecimalFormat;

/**
 * 技术统计面板类
 * 
 *
 */
public final class TechnicalStatisticsPanels {
	/**
	 * 水平内边距
	 */
    private final static int HORIZONTAL_PADDING = ViewUtil.dip2px(AppHolder.getContext(), 16);

	/**
	 * 取整数的格式
	 */
    private final static DecimalFormat PERCENT_FORMAT = new DecimalFormat("#");

	/**
	 * 创建统计行
	 */
    private static View createStatisticsRow(Activity activity, int maxDataWidth, MatchTechnicalStatisticsInfo technicalStatistics) {
        View row = LayoutInflater.from(activity).inflate(R.layout.match_analysis_match_technical_statistics, null, false);
        TextView name = (TextView) row.findViewById(R.id.match_technical_statistics_name);
        TextView homeDataText = (TextView) row.findViewById(R.id.match_technical_statistics_home_data_text);
        TextView guestDataText = (TextView) row.findViewById(R.id.match_technical_statistics_guest_data_text);
        View homeDataSector = row.findViewById(R.id.match_technical_statistics_home_data);
        View guestDataSector = row.findViewById(R.id.match_technical_statistics_guest_data);
        {
            name.setText(technicalStatistics.getName());
            // Preformatted text takes priority. Without it, the number is formatted with pattern
            // "#", which shows no fraction digits; for example, 54.6 becomes "55".
            homeDataText.setText(TextUtils.isEmpty(technicalStatistics.getHomeDataText()) ? PERCENT_FORMAT.format(technicalStatistics.getHomeData()) : technicalStatistics.getHomeDataText());
            guestDataText.setText(TextUtils.isEmpty(technicalStatistics.getGuestDataText()) ? PERCENT_FORMAT.format(technicalStatistics.getGuestData()) : technicalStatistics.getGuestDataText());

            // 数据相同时保持布局中的默认宽度
            if (technicalStatistics.getHomeData() != technicalStatistics.getGuestData()) {
                // Decides which side is scaled down; the other side gets the full maxDataWidth.
                boolean homeIsSmaller = technicalStatistics.getHomeData() < technicalStatistics.getGuestData();

                // The smaller bar's width is smaller ÷ larger × maxDataWidth, rounded to whole
                // pixels.
                int normalizedDataWidth = Math.round((homeIsSmaller ? technicalStatistics.getHomeData() : technicalStatistics.getGuestData())
                        / (homeIsSmaller ? technicalStatistics.getGuestData() : technicalStatistics.getHomeData()) * maxDataWidth);
                // These casts require the inflated layout to place both bars inside a
                // RelativeLayout, or they throw ClassCastException.
                RelativeLayout.LayoutParams homeDataLayoutParams = (RelativeLayout.LayoutParams) homeDataSector.getLayoutParams();
                RelativeLayout.LayoutParams guestDataLayoutParams = (RelativeLayout.LayoutParams) guestDataSector.getLayoutParams();
                if (homeIsSmaller) {
                    homeDataLayoutParams.width = normalizedDataWidth;
                    guestDataLayoutParams.width = maxDataWidth;
                } else {

                    homeDataLayoutParams.width = maxDataWidth;
                    guestDataLayoutParams.width = normalizedDataWidth;
                }

                // The params are set again so that the changed widths are applied in the next
                // layout pass.
                homeDataSector.setLayoutParams(homeDataLayoutParams);
                guestDataSector.setLayoutParams(guestDataLayoutParams);
            }
        }

        return row;
    }

	/**
	 * 创建统计面板
	 */
    public static View createStatisticsPanel(Activity activity, ArrayWrapper<MatchTechnicalStatisticsInfo> technicalStatistics) {
        // A null or empty list shows the no-data view instead of an empty panel.
        if (ArrayWrapper.isNullOrEmpty(technicalStatistics)) {
            return MatchAnalysisViews.noDataView(activity);
        }

        LinearLayout panel = new LinearLayout(activity);
        {
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setBackgroundColor(Color.WHITE);
            // Horizontal padding is the 16 dp constant; vertical padding is 8 dp at the top and 3
            // dp at the bottom.
            panel.setPadding(HORIZONTAL_PADDING, ViewUtil.dip2px(activity, 8), HORIZONTAL_PADDING, ViewUtil.dip2px(activity, 3));
        }

        DisplayMetrics dm = new DisplayMetrics();
        {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        
        // Half the width left inside the padding. For example, on a 1080 px screen at density 3,
        // 16 dp is 48 px on each side, so (1080 − 96) / 2 = 492 px per bar.
        int maxDataWidth = (dm.widthPixels - panel.getPaddingLeft() - panel.getPaddingRight()) / 2;
        
        // Rows are added in list order, each one stretched to the panel's width.
        for (MatchTechnicalStatisticsInfo lineData : technicalStatistics) {
            {
                panel.addView(createStatisticsRow(activity, maxDataWidth, lineData), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        
        return panel;
    }
}
