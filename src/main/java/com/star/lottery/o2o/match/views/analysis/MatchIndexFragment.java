/*
 * Builds the odds index tab of the match analysis screen as an expandable list, with one group per
 * odds config from the sport config. createChildView takes the config at the group position and
 * finds the odds entry with the same code. It then lays out a header row and one row per detail,
 * showing the initial and current values. Rows that are not averages get a toggle; clicking it
 * runs ToggleDetailAction, which requests change data and calls back into showChangeData to build
 * a trend table inside that row's hidden sub-layout. The fields loadingDialog and stretchIndicator
 * are shared with those helper classes while a request is in progress.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.widgets.scrollviews.ChildScrollView;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.analysis.MatchAnalysisViews;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;
import com.star.lottery.o2o.match.models.MatchIndexChangeData;
import com.star.lottery.o2o.match.models.MatchIndexChangeInfo;
import com.star.lottery.o2o.match.models.MatchIndexData;
import com.star.lottery.o2o.match.models.MatchIndexDetails;
import com.star.lottery.o2o.match.models.MatchIndexInfo;
import com.star.lottery.o2o.match.requests.MatchIndexDataRequest;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action3;
import rx.functions.Func2;

public class MatchIndexFragment
        extends BaseAnalysisExpandableFragment<MatchIndexData> {

    /**
     * Pixel sizes are computed once, when the class loads, from the application context held by
     * AppHolder. labelWidth is the first column of both the header row and the detail rows, so the
     * two line up.
     */
    private static final int labelWidth = ViewUtil.dip2px(AppHolder.getContext(), 54);

    private static final int changeColumnWidth = ViewUtil.dip2px(AppHolder.getContext(), 32);

    private static final int timeColumnWidth = ViewUtil.dip2px(AppHolder.getContext(), 86);

    /**
     * Height of the arrow strip above a trend table; it equals overlapOffset, the amount by which
     * the sub-layout is pulled up under its row.
     */
    private static final int triangleHeight = ViewUtil.dip2px(AppHolder.getContext(), 5);

    private static final int overlapOffset = ViewUtil.dip2px(AppHolder.getContext(), 5);

    /**
     * Set in onAttach from the sport config. While it is null or empty, getGroups returns null and
     * createChildView shows only the no-data view.
     */
    private ArrayWrapper<BasicData.MatchAnalysisOddsConfig> oddsConfigs;

    public static MatchIndexFragment newInstance() {
        return new MatchIndexFragment();
    }

    /**
     * Maps a trend value to a text color: 1 gives the rise color, -1 the reduce color, and any
     * other value the plain popup text color. TrendCellFactory calls it only with a non-null
     * trend.
     */
    public int getChangeColor(Integer change) {
        if (change == 1) {
            return getActivity().getResources().getColor(R.color.match_analysis_data_rises);
        } else if (change == -1) {
            return getActivity().getResources().getColor(R.color.match_analysis_data_reduce);
        } else {
            return getResources().getColor(R.color.match_analysis_index_change_popup_window_text);
        }
    }

    @Override
    protected LotteryRequest<MatchIndexData> createRequest() {
        // Requests the index data for the provider's sport type and schedule, passing forceReload
        // as the has-match-info flag.
        return MatchIndexDataRequest.create()
                .setSportType(dataProvider.getSportType())
                .setScheduleId(dataProvider.getScheduleId())
                .setHasMatchInfo(forceReload);
    }

    @Override
    public View createChildView(MatchIndexData itemData, int groupPosition, int childPosition, boolean isLastChild) {
        // Falls back to the no-data view when there is no config, no odds, or no config at this
        // group position. The size check keeps the get below in range.
        if (ArrayWrapper.isNullOrEmpty(this.oddsConfigs)
                || itemData == null
                || ArrayWrapper.isNullOrEmpty(itemData.getOdds())
                || (this.oddsConfigs.size() < groupPosition + 1)) {

            return MatchAnalysisViews.noDataView(getActivity());
        }

        // Group positions index oddsConfigs directly, in the same order in which getGroups builds
        // its groups.
        final BasicData.MatchAnalysisOddsConfig config = this.oddsConfigs.get(groupPosition);
        // The odds list may hold no entry for this config's code; in that case the no-data view is
        // returned below.
        final MatchIndexInfo oddsData = itemData.getOdds().findFirst(new MatchIndexCodeFilter(this, config));

        if (oddsData == null) {
            return MatchAnalysisViews.noDataView(getActivity());
        }

        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);

        // A config without a header yields null, and the detail rows then start directly at the
        // top.
        final View titleRow = this.createHeaderRow(config);
        if (titleRow != null) {
            view.addView(titleRow, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    MatchAnalysisViews.tableTitleRowHeight));
        }

        // The config code goes to the toggle action, so expanding a row requests change data for
        // this odds type.
        this.addDetailRows(view, oddsData, config.getCode());

        return view;
    }

    /**
     * The header columns mirror the detail rows: a fixed name column, two equally weighted columns
     * for initial and current, and a fixed change column, all split by vertical separators.
     */
    private View createHeaderRow(BasicData.MatchAnalysisOddsConfig config) {
        if (config == null || config.getHeader() == null) {
            return null;
        }

        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.HORIZONTAL);

        view.addView(MatchAnalysisViews.centeredTextView(getActivity(), config.getHeader().getName()),
                new LinearLayout.LayoutParams(labelWidth, LinearLayout.LayoutParams.MATCH_PARENT));

        view.addView(MatchAnalysisViews.separatorView(getActivity()),
                new LinearLayout.LayoutParams(MatchAnalysisViews.separatorHeight, LinearLayout.LayoutParams.MATCH_PARENT));
        view.addView(MatchAnalysisViews.centeredTextView(getActivity(), config.getHeader().getInitial()),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

        view.addView(MatchAnalysisViews.separatorView(getActivity()),
                new LinearLayout.LayoutParams(MatchAnalysisViews.separatorHeight, LinearLayout.LayoutParams.MATCH_PARENT));
        view.addView(MatchAnalysisViews.centeredTextView(getActivity(), config.getHeader().getCurrent()),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

        view.addView(MatchAnalysisViews.separatorView(getActivity()),
                new LinearLayout.LayoutParams(MatchAnalysisViews.separatorHeight, LinearLayout.LayoutParams.MATCH_PARENT));
        // The change column's header is fixed text and is not taken from the config.
        view.addView(MatchAnalysisViews.centeredTextView(getActivity(), "变化"),
                new LinearLayout.LayoutParams(changeColumnWidth, LinearLayout.LayoutParams.MATCH_PARENT));

        return view;
    }

    @Override
    protected AnalysisColumnType getColumnType() {
        return AnalysisColumnType.Index;
    }

    /**
     * Lays out the values of one table cell side by side, each with weight 1 so they share the
     * width equally. A null or empty list gives an empty row.
     */
    private View createCellRow(ArrayWrapper<String> cells, Func2<String, Integer, TextView> cellFactory) {
        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.HORIZONTAL);
        if (!ArrayWrapper.isNullOrEmpty(cells)) {
            for (String text : cells) {
                String title = text;
                Integer trend = null;
                // A cell may carry a trend suffix in the form "value;trend"
                if (text.indexOf(';') > -1) {
                    // For example, "1.85;1" gives title "1.85" and trend 1. For "1.85;", split
                    // drops the empty tail, so segs[1] is out of range and the catch logs it; a
                    // non-numeric suffix fails the same way. In both cases trend stays null.
                    String[] segs = text.split(";");
                    title = segs[0];
                    try {
                        trend = Integer.valueOf(segs[1]);
                    } catch (Exception ex) {
                        Log.e("MatchIndexFragment", "指数字符串：" + text + "，错误消息：" + ex.getMessage());
                    }
                }
                TextView label = cellFactory.call(title, trend);
                view.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            }
        }
        return view;
    }

    /**
     * A cell in the trend popup's text color, used for the time column directly and for the value
     * cells through TrendCellFactory.
     */
    public TextView createLabelView(CharSequence text) {
        TextView label = MatchAnalysisViews.createCell(getActivity(), null, text);
        label.setTextColor(getResources().getColor(R.color.match_analysis_index_change_popup_window_text));
        return label;
    }

    /**
     * Centered variant of the popup text cell, used for the trend table's header texts.
     */
    public TextView createTextView(CharSequence text) {
        TextView label = MatchAnalysisViews.centeredTextView(getActivity(), text);
        label.setTextColor(getResources().getColor(R.color.match_analysis_index_change_popup_window_text));
        return label;
    }

    /**
     * For each detail this adds a separator, a row laid out like the header row, and below it a
     * hidden, initially empty sub-layout that a toggle fills with the trend table. An odds entry
     * with no details adds nothing.
     */
    private void addDetailRows(LinearLayout view, final MatchIndexInfo oddsData, final int code) {
        if (ArrayWrapper.isNullOrEmpty(oddsData.getDetails())) {
            return;
        }

        // One toggle action and one cell factory serve every row of this table.
        final Action3<View, ImageView, LinearLayout> toggleAction = new ToggleDetailAction(this, code);

        Func2<String, Integer, TextView> cellFactory = new DetailCellFactory(this);
        for (int i = 0; i < oddsData.getDetails().size(); i++) {
            MatchIndexDetails detail = oddsData.getDetails().get(i);

            view.addView(MatchAnalysisViews.separatorView(getActivity()),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MatchAnalysisViews.separatorHeight));

            LinearLayout row = new LinearLayout(getActivity());
            row.setOrientation(LinearLayout.HORIZONTAL);

            final TextView labelView = MatchAnalysisViews.createCell(getActivity(), null, detail.getName());
            // The company code is put on both the name label and the change cell, because either
            // one can be the clicked view whose tag ToggleDetailAction sends with its request.
            labelView.setTag(detail.getCompanyCode());
            row.addView(labelView, new LinearLayout.LayoutParams(labelWidth, LinearLayout.LayoutParams.MATCH_PARENT));

            row.addView(MatchAnalysisViews.separatorView(getActivity()),
                    new LinearLayout.LayoutParams(MatchAnalysisViews.separatorHeight, LinearLayout.LayoutParams.MATCH_PARENT));

            row.addView(createCellRow(detail.getInitial(), cellFactory),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

            row.addView(MatchAnalysisViews.separatorView(getActivity()),
                    new LinearLayout.LayoutParams(MatchAnalysisViews.separatorHeight, LinearLayout.LayoutParams.MATCH_PARENT));
            row.addView(createCellRow(detail.getCurrent(), cellFactory), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

            row.addView(MatchAnalysisViews.separatorView(getActivity()),
                    new LinearLayout.LayoutParams(MatchAnalysisViews.separatorHeight, LinearLayout.LayoutParams.MATCH_PARENT));

            final RelativeLayout labelLayout = new RelativeLayout(getActivity());
            labelLayout.setTag(detail.getCompanyCode());
            row.addView(labelLayout, new LinearLayout.LayoutParams(changeColumnWidth, LinearLayout.LayoutParams.MATCH_PARENT));

            view.addView(row, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    MatchAnalysisViews.tableRowHeight));

            final LinearLayout subLayout = new LinearLayout(getActivity());
            subLayout.setOrientation(LinearLayout.VERTICAL);
            // Tag marks whether the change data has already been loaded
            subLayout.setTag(false);

            LinearLayout.LayoutParams subLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // The negative top margin pulls the sub-layout up by overlapOffset, so the trend
            // table's arrow strip overlaps the bottom of the row above it.
            subLayoutParams.setMargins(0, -overlapOffset, 0, 0);

            subLayout.setVisibility(View.GONE);

            view.addView(subLayout, subLayoutParams);

            // Rows flagged as average get no indicator and no click listeners, so they can never
            // be expanded.
            if (detail.getAverage() == null || !detail.getAverage()) {
                final ImageView indicators = new ImageView(getActivity());
                indicators.setImageResource(R.mipmap.match_stretch_indicator_down);

                // The name label and the change cell both toggle the same sub-layout and the same
                // indicator.
                final RowToggleClickListener toggleListener = new RowToggleClickListener(this, toggleAction, indicators, subLayout);
                labelView.setOnClickListener(toggleListener);

                labelLayout.setOnClickListener(new ImageToggleClickListener(this, toggleAction, indicators, subLayout));

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                lp.addRule(RelativeLayout.CENTER_IN_PARENT);

                labelLayout.addView(indicators, lp);
            }
        }
    }

    /**
     * Dialog of the change-data load in progress; ToggleDetailAction sets it, and
     * DismissLoadingAction closes it and clears it.
     */
    Dialog loadingDialog;

    /**
     * Indicator of the row whose change data is being loaded. showChangeData turns it to point up
     * once a table is built, and clears it when there is no data.
     */
    ImageView stretchIndicator;

    /**
     * Called by ChangeDataLoadedAction with the row's sub-layout and the group's odds code. Empty
     * data, a missing config or missing trend columns show a message and return before the layout
     * is made visible; otherwise the trend table is added and the layout shown.
     */
    void showChangeData(LinearLayout changeLayout, final int code, MatchIndexChangeData data) {
        if (data == null || ArrayWrapper.isNullOrEmpty(data.getDetails())) {
            showMessage("没有变化数据");
            this.stretchIndicator = null;
            return;
        }

        if (ArrayWrapper.isNullOrEmpty(this.oddsConfigs)) {
            showMessage(R.string.match_error_config_not_found);
            return;
        }

        // The config is looked up again by code because the trend column definitions are held on
        // it.
        final BasicData.MatchAnalysisOddsConfig oddsConfig = this.oddsConfigs.findFirst(new ConfigCodeMatcher(this, code));
        if (oddsConfig == null
                || oddsConfig.getTrend() == null
                || ArrayWrapper.isNullOrEmpty(oddsConfig.getTrend().getColumns())) {

            showMessage(R.string.match_error_config_not_found);
            return;
        }

        if (this.stretchIndicator != null) {
            this.stretchIndicator.setImageResource(R.mipmap.match_stretch_indicator_up);
        }

        this.createTrendView(changeLayout, oddsConfig.getTrend(), data);
        changeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Appends to changeLayout an arrow strip, a title row, a divider and the data rows, and
     * returns that same changeLayout. The title row has a fixed time column plus one weighted
     * column per trend column.
     */
    private View createTrendView(LinearLayout changeLayout, BasicData.MatchAnalysisOddsTrendConfig trendConfig, MatchIndexChangeData data) {
        RelativeLayout arrowLayout = new RelativeLayout(getActivity());
        ImageView arrowImage = new ImageView(getActivity());
        arrowImage.setImageResource(R.mipmap.match_triangle_black_up);

        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Centered in a strip labelWidth wide, the arrow sits directly under the row's name
        // column.
        arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        arrowLayout.addView(arrowImage, arrowParams);
        changeLayout.addView(arrowLayout, new LinearLayout.LayoutParams(
                labelWidth,
                triangleHeight));

        LinearLayout titleRow = new LinearLayout(getActivity());
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setBackgroundResource(R.color.match_analysis_index_change_popup_window_bg_odd);

        titleRow.addView(this.createTextView("时间"),
                new LinearLayout.LayoutParams(timeColumnWidth, LinearLayout.LayoutParams.MATCH_PARENT));

        for (BasicData.MatchAnalysisOddsTrendColumnsConfig column : trendConfig.getColumns()) {
            titleRow.addView(this.createDividerView(),
                    new LinearLayout.LayoutParams(MatchAnalysisViews.separatorHeight, LinearLayout.LayoutParams.MATCH_PARENT));

            titleRow.addView(this.createTextView(column.getName()),
                    new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            column.getWeight()));
        }

        changeLayout.addView(titleRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MatchAnalysisViews.tableTitleRowHeight));
        final Func2<String, Integer, TextView> cellFactory = new TrendCellFactory(this);

        changeLayout.addView(this.createDividerView(),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MatchAnalysisViews.separatorHeight));

        LinearLayout contentLayout = new LinearLayout(getActivity());
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < data.getDetails().size(); i++) {
            MatchIndexChangeInfo info = data.getDetails().get(i);

            LinearLayout row = new LinearLayout(getActivity());
            row.setOrientation(LinearLayout.HORIZONTAL);

            // Rows alternate backgrounds, starting with the even color at index 0.
            if (i % 2 == 0) {
                row.setBackgroundResource(R.color.match_analysis_index_change_popup_window_bg_even);
            } else {
                row.setBackgroundResource(R.color.match_analysis_index_change_popup_window_bg_odd);
            }

            row.addView(this.createLabelView(info.getDateText()),
                    new LinearLayout.LayoutParams(timeColumnWidth, LinearLayout.LayoutParams.MATCH_PARENT));

            for (int j = 0; j < trendConfig.getColumns().size(); j++) {
                final BasicData.MatchAnalysisOddsTrendColumnsConfig col = trendConfig.getColumns().get(j);
                // A change entry with fewer value lists than configured columns stops early. For
                // example, with three columns and two value lists, only the first two columns are
                // drawn.
                if (info.getDetails().size() < j + 1) {
                    break;
                }

                row.addView(this.createDividerView(),
                        new LinearLayout.LayoutParams(MatchAnalysisViews.separatorHeight, LinearLayout.LayoutParams.MATCH_PARENT));

                // Each column value is itself a list of strings; createCellRow lays it out and
                // TrendCellFactory colors it by trend.
                row.addView(this.createCellRow(info.getDetails().get(j), cellFactory),
                        new LinearLayout.LayoutParams(0,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                col.getWeight()));
            }

            // Dividers go only between rows, never above the first one.
            if (i > 0) {
                contentLayout.addView(this.createDividerView(),
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MatchAnalysisViews.separatorHeight));
            }

            contentLayout.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MatchAnalysisViews.tableRowHeight));
        }

        // More than six rows are shown in a scroll view sized to six rows
        if (data.getDetails().size() <= 6) {
            changeLayout.addView(contentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            ChildScrollView scrollView = new ChildScrollView(getActivity());
            scrollView.addView(contentLayout);
            // The height fits exactly six rows and their five dividers; ten change entries, for
            // example, show six rows and leave the other four to scrolling.
            changeLayout.addView(scrollView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    MatchAnalysisViews.tableRowHeight * 6 + MatchAnalysisViews.separatorHeight * 5));
        }

        return changeLayout;
    }

    /**
     * A separator recolored with the trend popup's border color.
     */
    public View createDividerView() {
        View view = MatchAnalysisViews.separatorView(getActivity());
        view.setBackgroundResource(R.color.match_analysis_index_change_popup_window_border);
        return view;
    }

    /**
     * One group per odds config, named after it and kept in the order createChildView indexes;
     * returns null when there are no configs.
     */
    @Override
    public List<Group> getGroups() {
        if (ArrayWrapper.isNullOrEmpty(this.oddsConfigs)) {
            return null;
        }

        List<Group> groups = new ArrayList<>();
        for (BasicData.MatchAnalysisOddsConfig config : this.oddsConfigs) {
            groups.add(new Group(config.getName()));
        }
        return groups;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without a sport config, oddsConfigs is left unchanged, which means null on a first
        // attach.
        if (dataProvider.getSportConfig() != null) {
            this.oddsConfigs = dataProvider.getSportConfig().getOdds();
        }
    }
}
