/*
 * Builds the views for the match-analysis tabs from a MatchAnalysisData. createColumnView picks a
 * builder from the tab index, and the builder returns MatchAnalysisViews.noDataView when its data
 * is missing. Otherwise the builder returns a vertical LinearLayout of section titles, separators,
 * tables and text. The row builders turn model lists into List<List<CharSequence>> tables whose
 * cells are styled with spans: W, D and L result letters are coloured, and the team whose fixture
 * list is shown is highlighted.
 */
package com.star.lottery.o2o.match.analysis;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.utils.UiUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.providers.MatchColumnSpec;
import com.star.lottery.o2o.match.providers.MatchResultProvider;
import com.star.lottery.o2o.match.defines.MatchAnalysisColumnType;
import com.star.lottery.o2o.match.defines.MatchResultType;
import com.star.lottery.o2o.match.models.AnalysisMatchInfo;
import com.star.lottery.o2o.match.models.FutureMatchInfo;
import com.star.lottery.o2o.match.models.MatchAnalysisData;
import com.star.lottery.o2o.match.models.MatchBoardInfo;
import com.star.lottery.o2o.match.widgets.MatchDataScope;
import com.star.lottery.o2o.match.widgets.MatchResultDataView;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * 赛事分析面板类
 * 
 */
public final class MatchAnalysisPanels {

	/***
	 * 创建赛事分析视图
	 */
    public static View createAnalysisView(Activity activity, BaseFragment fragment, CompositeSubscription subscriptions, SerialSubscription serialSubscription, SportType sportType, int matchId, AnalysisMatchInfo matchInfo, MatchAnalysisData matchAnalysisData) {
        // The no-data view is used only when both sides are null. If either side is present, both
        // the home and guest sections are built, and each MatchResultDataView loads its own scope.
        if ((matchAnalysisData.getHomeMatch() == null) && (matchAnalysisData.getGuestMatch() == null)) {
            return MatchAnalysisViews.noDataView(activity);
        }
        
        LinearLayout container = new LinearLayout(activity);
        {
            container.setOrientation(LinearLayout.VERTICAL);
        }
        
        // With no matchInfo the section title receives a null team name.
        container.addView(MatchAnalysisViews.createSectionTitle(activity, matchInfo == null ? null : matchInfo.getHomeTeam()), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, MatchAnalysisViews.subclassTitleHeight));
        container.addView(MatchAnalysisViews.separatorView(activity), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, MatchAnalysisViews.separatorHeight));
        container.addView(createMatchResultView(activity, fragment, subscriptions, serialSubscription, sportType, matchId, MatchDataScope.Home, R.id.match_analysis_home_match_container), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container.addView(MatchAnalysisViews.separatorView(activity), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, MatchAnalysisViews.separatorHeight));
        
        container.addView(MatchAnalysisViews.createSectionTitle(activity, matchInfo == null ? null : matchInfo.getGuestTeam()), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, MatchAnalysisViews.subclassTitleHeight));
        container.addView(MatchAnalysisViews.separatorView(activity), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, MatchAnalysisViews.separatorHeight));
        container.addView(createMatchResultView(activity, fragment, subscriptions, serialSubscription, sportType, matchId, MatchDataScope.Guest, R.id.match_analysis_guest_match_container), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        
        return container;
    }

	/**
	 * 创建赛事结果视图
	 */
    public static View createMatchResultView(Activity activity, BaseFragment fragment, CompositeSubscription subscriptions, SerialSubscription serialSubscription, SportType sportType, int matchId, MatchDataScope matchDataScope, int resId) {
        // The view gets its data through setup, from the fragment acting as MatchResultProvider,
        // and not from matchAnalysisData.
        MatchResultDataView matchResultDataView = new MatchResultDataView(activity);
        {
            // The cast throws ClassCastException if fragment does not implement
            // MatchResultProvider.
            matchResultDataView.setup(activity, subscriptions, serialSubscription, sportType, matchId, matchDataScope, (MatchResultProvider) fragment);
        }
        
        return matchResultDataView;
    }

	/**
	 * 创建未来赛事视图
	 */
    public static View createFutureMatchView(Activity activity, AnalysisMatchInfo matchInfo, MatchAnalysisData matchAnalysisData) {
        // An empty list counts as no data here. The checks further down test only for null, so a
        // non-null empty list still has a table added for it.
        if (ArrayWrapper.isNullOrEmpty(matchAnalysisData.getHomeFutureMatch()) && ArrayWrapper.isNullOrEmpty(matchAnalysisData.getGuestFutureMatch())) {
            return MatchAnalysisViews.noDataView(activity);
        }

        LinearLayout layout = new LinearLayout(activity);
        {
            layout.setOrientation(LinearLayout.VERTICAL);
        }

        // Set once the home table has been added, so that the separator goes only between two
        // tables and never above the first one.
        boolean splitSector = false;

        if (matchAnalysisData.getHomeFutureMatch() != null) {
            {
            	// Each table receives both the summary and the full column sets, plus the team
            	// name as its caption.
            	MatchAnalysisViews.addTable(activity, layout, FutureMatchSummaryColumn.values(), FutureMatchColumn.values(), buildFutureMatchRows(activity, matchAnalysisData.getHomeFutureMatch()), matchInfo == null ? null : matchInfo.getHomeTeam());
            }

            splitSector = true;
        }

        if (matchAnalysisData.getGuestFutureMatch() != null) {
            if (splitSector) {
                // The separator height is a raw 1 pixel, not converted from dp.
                layout.addView(MatchAnalysisViews.separatorView(activity), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
            }

            {
            	MatchAnalysisViews.addTable(activity, layout, FutureMatchSummaryColumn.values(), FutureMatchColumn.values(), buildFutureMatchRows(activity, matchAnalysisData.getGuestFutureMatch()), matchInfo == null ? null : matchInfo.getGuestTeam());
            }
        }

        return layout;
    }

	/**
	 * 创建推荐视图
	 */
    public static View createRecommendationView(Context context, MatchAnalysisData matchAnalysisData) {
        if (matchAnalysisData.getRecommendation() == null) {
            return MatchAnalysisViews.noDataView(context);
        }

        LinearLayout layout = new LinearLayout(context);
        {
            layout.setOrientation(LinearLayout.VERTICAL);
        }

        boolean splitSector = false;

        // The details table has no caption and uses RecommendationColumn for both column sets.
        if (matchAnalysisData.getRecommendation().getDetails() != null) {
            {
            	MatchAnalysisViews.addTable(context, layout, RecommendationColumn.values(), RecommendationColumn.values(), buildRecommendationRows(context, matchAnalysisData.getRecommendation().getDetails()), null);
            }
            
            splitSector = true;
        }

        // The description text goes below the table. A separator is added only when a table is
        // above it.
        if (!TextUtils.isEmpty(matchAnalysisData.getRecommendation().getDesc())) {
            if (splitSector) {
                layout.addView(MatchAnalysisViews.separatorView(context), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
            }

            {
                layout.addView(createTextView(context, matchAnalysisData.getRecommendation().getDesc()), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        
        return layout;
    }

	/***
	 * 创建赛事分析视图
	 */
    public static View createColumnView(Activity activity, BaseFragment fragment, CompositeSubscription subscriptions, SerialSubscription serialSubscription, SportType sportType, int matchId, AnalysisMatchInfo matchInfo, MatchAnalysisData matchAnalysisData, int columnIndex) {
        // columnIndex is the ordinal of MatchAnalysisColumnType. An index outside that range
        // throws ArrayIndexOutOfBoundsException.
        MatchAnalysisColumnType columnType = MatchAnalysisColumnType.values()[columnIndex];
        switch (columnType) {
            case Scoreboard: {
                // Football shows the full analysis view and basketball shows the scoreboard. Any
                // other sport has no return here, so control falls through into the HistoryMatch
                // case.
                if (sportType.equals(SportType.Football)) {
                    return MatchAnalysisFullBuilder.buildAnalysisView(activity, matchInfo, matchAnalysisData);
                }
                
                if (sportType.equals(SportType.Basketball)) {
                    return MatchAnalysisScoreboardBuilder.buildScoreboardView(activity, matchInfo, matchAnalysisData);
                }
                // 其他运动类型继续显示历史交锋
            }
            case HistoryMatch: {
                if (matchAnalysisData.getHistoryMatch() == null) {
                    return MatchAnalysisViews.noDataView(activity);
                }
                
                return createMatchResultView(activity, fragment, subscriptions, serialSubscription, sportType, matchId, MatchDataScope.History, R.id.match_analysis_history_match_container);
            }
            case RecentMatch: {
                return createAnalysisView(activity, fragment, subscriptions, serialSubscription, sportType, matchId, matchInfo, matchAnalysisData);
            }
            case FutureMatch: {
                return createFutureMatchView(activity, matchInfo, matchAnalysisData);
            }
            case Recommendation: {
                return createRecommendationView(activity, matchAnalysisData);
            }
        }
        
        // Reached only for a column type that no case above returns for.
        return null;
    }

	/**
	 * 创建文本的视图
	 */
    public static View createTextView(Context context, String text) {
        TextView textView = new TextView(context);
        {
            textView.setText(text);
            // getDimension already returns pixels, so the unit is set to PX to avoid scaling the
            // size a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_medium));
            textView.setPadding(ViewUtil.dip2px(context, 8), ViewUtil.dip2px(context, 3), ViewUtil.dip2px(context, 8), ViewUtil.dip2px(context, 3));
            // Adds 10% extra line height to the default spacing so that long multi-line
            // descriptions are easier to read.
            textView.setLineSpacing(0, 1.1f);
        }
        
        return textView;
    }

	/**
	 * 创建结果为彩色文本
	 */
    public static SpannableStringBuilder coloredResultText(Context context, String text) {
        // Every character gets its own colour span. For example, "WDL" produces three spans using
        // the Win, Draw and Lose ids in turn. Any other character, such as a separator, still gets
        // a span, but with a null id.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        
        for (char ch : text.toCharArray()) {
            String s = String.valueOf(ch);
            
            Integer color = null;
            
            if ("W".equals(s)) {
                // The MatchResultType id, not a colour, is what matchResultColor turns into a
                // colour.
                color = MatchResultType.Win.getId();
            } else if ("D".equals(s)) {
                color = MatchResultType.Draw.getId();
            } else if ("L".equals(s)) {
                color = MatchResultType.Lose.getId();
            }
            
            // The length taken before the append is the span's start, so each span covers exactly
            // the one character just added.
            int length = spannable.length();
            spannable.append(s);
            
            {
                spannable.setSpan(new ForegroundColorSpan(MatchAnalysisViews.matchResultColor(context, color)), length, spannable.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        
        return spannable;
    }

	/**
	 * 创建未来赛事行
	 */
    public static List<List<CharSequence>> buildFutureMatchRows(Activity activity, ArrayWrapper<FutureMatchInfo> futureMatches) {
        // The screen width is read so that the team-name cells can be given a width budget.
        DisplayMetrics dm = new DisplayMetrics();
        {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        
        // Removes the four fixed columns from the screen width. At a density of 3 they take
        // 129+180+75+105 = 489 px, so a 1080 px screen leaves 591 px, and each team column gets
        // 295 px.
        int remainingWidth = dm.widthPixels - (FutureMatchColumn.Time.getFixedWidth() + FutureMatchColumn.MatchGame.getFixedWidth() + FutureMatchColumn.VS.getFixedWidth() + FutureMatchColumn.SpanDays.getFixedWidth());
        int width = remainingWidth / 2;

        // This cell is used only as an argument to UiUtil.getTextViewText along with width. It is
        // never added to any row.
        TextView textView = MatchAnalysisViews.createCell(activity, null, null);
        
        List<List<CharSequence>> rows = new ArrayList<List<CharSequence>>();
        {
            // Cells are added in FutureMatchColumn order, one cell per column.
            for (FutureMatchInfo futureMatchInfo : futureMatches) {
                List<CharSequence> row = new ArrayList<CharSequence>();
                {
                    row.add(futureMatchInfo.getDateText());
                    row.add(futureMatchInfo.getMatchName());
                    // isHome picks which name is highlighted, so in each row exactly one of the
                    // home and guest names gets the highlight colour.
                    row.add(highlightedText(activity, UiUtil.getTextViewText(futureMatchInfo.getHomeTeam(), textView, width), futureMatchInfo.isHome()));
                    row.add(FutureMatchColumn.VS.getTitle());
                    row.add(highlightedText(activity, UiUtil.getTextViewText(futureMatchInfo.getGuestTeam(), textView, width), !futureMatchInfo.isHome()));
                    row.add(String.valueOf(futureMatchInfo.getSpanDays()));
                }

                rows.add(row);
            }
        }

        return rows;
    }

	/**
	 * 创建推荐行
	 */
    public static List<List<CharSequence>> buildRecommendationRows(Context context, ArrayWrapper<ArrayWrapper<String>> details) {
        List<List<CharSequence>> rows = new ArrayList<List<CharSequence>>();
        
        // details must be non-null, since for-each on null throws. createRecommendationView checks
        // this before calling.
        for (ArrayWrapper<String> tuple : details) {
            // Null or empty tuples produce no row.
            if (ArrayWrapper.isNullOrEmpty(tuple)) {
                continue;
            }

            List<CharSequence> row = new ArrayList<CharSequence>();
            {
                // The first cell is left null, so the first column stays empty.
                row.add(null);

                if (tuple.size() < 1) {
                    continue;
                }

                row.add(tuple.get(0));

                if (tuple.size() < 2) {
                    continue;
                }

                // The second and third entries are result strings, coloured letter by letter
                // through coloredResultText.
                row.add(coloredResultText(context, tuple.get(1)));

                if (tuple.size() < 3) {
                    continue;
                }

                row.add(coloredResultText(context, tuple.get(2)));
            }

            rows.add(row);
        }
        
        return rows;
    }

	/**
	 * 高亮文本
	 */
    public static SpannableStringBuilder highlightedText(Context context, String text, boolean highlighted) {
        // The builder starts empty, so the start offset is 0 and a highlight span covers the whole
        // text.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        
        int length = spannable.length();
        spannable.append(text);
        
        if (highlighted) {
            {
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.core_text_remarkable)), length, spannable.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        
        return spannable;
    }

	/***
	 * 添加详细信息
	 */
    public static void addBoardDetails(Context context, LinearLayout layout, MatchColumnSpec[] columns, MatchBoardInfo boardInfo, String boardName) {
        // No table is added when the board or its details are null.
        if (boardInfo == null) {
            return;
        }

        if (boardInfo.getDetails() == null) {
            return;
        }

        if (!TextUtils.isEmpty(boardInfo.getMatchName())) {
            // Appends the match name in full-width parentheses; for example, "Standings" with
            // match name "League" becomes "Standings（League）".
            boardName += "（" + boardInfo.getMatchName() + "）";
        }

        {
            // The same column set is passed as both column arguments.
            MatchAnalysisViews.addTableFromNestedStrings(context, layout, columns, columns, boardInfo.getDetails(), boardName);
        }
    }
}
