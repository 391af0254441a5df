/*
 * Static factory and binding helpers for sports betting list rows. createOptionRow assembles match
 * info, team names, a caller-supplied options view, a spacer and an optional collapsible match
 * news panel in one RelativeLayout, and returns them in an OptionViewsHolder. Created views keep
 * their holders in the default tag. Bind methods store the match id under
 * betting_sports_option_match_id_tags and map BaseHasDanSelection state to CheckedState, and
 * toggleOption and toggleDan later read that id back, so a view must be bound before it is
 * toggled. The match news layout comes from BasicDataManager's news config, looked up by lottery
 * type and then by betting category.
 */
package com.star.lottery.o2o.betting.sports.holders;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MatchNews;
import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.anim.HeightAnimation;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.config.tc.JclqPlayTypeConfig;
import com.star.lottery.o2o.core.defines.CheckedState;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.BettingCategoryMatchNewsConfig;
import com.star.lottery.o2o.core.models.LotteryMatchNewsConfig;
import com.star.lottery.o2o.core.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func2;

public class SportsOptionViews {

    /**
     * Static sizes are computed once, when the class loads, from AppHolder's context, so that
     * context must exist before anything touches this class; this one is 8dp in pixels and becomes
     * the team view's top padding.
     */
    public static int matchNewsPaddingTop = ViewUtil.dip2px(AppHolder.getContext(), 8);

    /**
     * Height of the empty view placed under the options; the match news panel is positioned below
     * it.
     */
    public static int placeholderHeight = ViewUtil.dip2px(AppHolder.getContext(), 12);

    public static int optionHeight = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.betting_sports_option_height);

    /**
     * Separator thickness between match news rows, used both when building the panel and in
     * calcMatchNewsHeight.
     */
    public static int strokeWidth = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.betting_sports_option_stroke_width);

    /**
     * Fixed width of each news row's title column, subtracted from the table width before the
     * detail columns share what is left.
     */
    private static int newsTitleWidth = AppHolder.getContext().getResources().getDimensionPixelSize(
            R.dimen.betting_sports_option_match_news_item_title_width);

    /**
     * Per-row height used only to estimate the panel height in calcMatchNewsHeight.
     */
    static int newsItemHeight = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.betting_sports_option_match_news_item_height);

    /**
     * Estimates the news panel height as the arrow drawable height plus n rows and n-1 separators;
     * e.g. arrow 10, 3 rows of 40 and stroke 1 give 10 + 120 + 2 = 132. With no config only the
     * arrow height is returned.
     */
    public static int calcMatchNewsHeight(Context context, LotteryType lotteryType, IBettingCategory bettingCategory) {
        int height = getArrowHeight(context);
        ArrayWrapper<BasicData.MatchNewsConfig> newsConfigs = getMatchNewsDetails(lotteryType, bettingCategory);
        if (!ArrayWrapper.isNullOrEmpty(newsConfigs)) {
            height += (newsConfigs.size() * newsItemHeight) + ((newsConfigs.size() - 1) * strokeWidth);
        }

        return height;
    }

    /**
     * Returns null when there is no news config for this lottery type and category, so callers
     * must check for null before using the view. The OptionRowsHolder tag holds one OptionCellsHolder
     * per config row, in config order.
     */
    public static View createMatchNewsView(Context context, LotteryType lotteryType, IBettingCategory bettingCategory, int width) {
        View matchNewsView = null;
        ArrayWrapper<BasicData.MatchNewsConfig> newsConfigs = getMatchNewsDetails(lotteryType, bettingCategory);
        if (!ArrayWrapper.isNullOrEmpty(newsConfigs)) {
            // Inflated with a null parent, so the root carries no layout params and
            // createOptionRow falls back to creating its own.
            matchNewsView = LayoutInflater.from(context).inflate(R.layout.betting_sports_match_news_view, null, false);
            LinearLayout container = (LinearLayout) matchNewsView.findViewById(R.id.betting_sports_match_news_container);

            OptionCellsHolder[] holders = new OptionCellsHolder[newsConfigs.size()];
            for (int i = 0; i < newsConfigs.size(); i++) {
                BasicData.MatchNewsConfig newsConfig = newsConfigs.get(i);
                // createMatchNewsItem hands the built row and its OptionCellsHolder to this
                // ViewAdder callback, which gets the container, the shared holders array and row
                // index i.
                createMatchNewsItem(context, width, newsConfig, new ViewAdder(container, holders, i));
                // Separators go only between rows; with 3 rows they follow rows 0 and 1, matching
                // the n-1 term in calcMatchNewsHeight.
                if (newsConfigs.size() > i + 1) {
                    container.addView(createSeparatorView(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, strokeWidth));
                }
            }

            matchNewsView.setTag(new OptionRowsHolder(holders));
        }

        return matchNewsView;
    }

    /**
     * Builds a fixed "0" cell with the normal rf background and small text.
     */
    public static TextView createEmptyOptionView(Context context) {
        TextView emptyOptionView = new TextView(context);
        emptyOptionView.setText("0");
        emptyOptionView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_normal));
        emptyOptionView.setTextColor(context.getResources().getColor(R.color.betting_sports_option_rf_text_normal));
        // getDimension already returns pixels, so the size is set in px units to avoid a second sp
        // scaling.
        emptyOptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_small));
        emptyOptionView.setGravity(Gravity.CENTER);
        return emptyOptionView;
    }

    /**
     * Builds one match row. Its children are placed by sibling-id rules that RelativeLayout
     * resolves at layout time, so rules can name views that are added later. optionViewCreator
     * must return a non-null view, and the returned holder's news view is null when there is no
     * news config.
     */
    public static OptionViewsHolder createOptionRow(Context context, LotteryType lotteryType, IBettingCategory bettingCategory, int tableWidth,
                                                    int matchNewsCollapsedHeight, Action1<View> teamViewClickAction, Func0<View> optionViewCreator) {
        RelativeLayout container = new RelativeLayout(context);
        container.setBackgroundColor(context.getResources().getColor(R.color.betting_sports_options_bg));

        View matchInfoView = SportsOptionViews.createMatchInfoView(context);
        matchInfoView.setId(R.id.betting_sports_option_view_match_info);

        RelativeLayout.LayoutParams matchInfoLayoutParams;
        // Views created here or inflated with a null parent usually have no params, so the
        // fallback supplies a 56dp-wide column.
        if (matchInfoView.getLayoutParams() != null && matchInfoView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            matchInfoLayoutParams = (RelativeLayout.LayoutParams) matchInfoView.getLayoutParams();
        } else {
            matchInfoLayoutParams = new RelativeLayout.LayoutParams(ViewUtil.dip2px(context, 56), RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        matchInfoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The ABOVE rule points at the news panel, which exists only when getMatchNewsDetails
        // finds a config.
        matchInfoLayoutParams.addRule(RelativeLayout.ABOVE, R.id.betting_sports_option_view_match_news);
        matchInfoLayoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.betting_sports_option_view_team);
        matchInfoLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.betting_sports_option_view_option);
        container.addView(matchInfoView, matchInfoLayoutParams);

        View teamView = SportsOptionViews.createTeamView(context);
        teamView.setId(R.id.betting_sports_option_view_team);
        // The click action receives the team view; a null action makes the click a no-op.
        teamView.setOnClickListener(new TeamClickListener(teamViewClickAction));
        teamView.setPadding(0, matchNewsPaddingTop, 0, ViewUtil.dip2px(context, 3));

        RelativeLayout.LayoutParams teamLayoutParams;
        if (teamView.getLayoutParams() != null && teamView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            teamLayoutParams = (RelativeLayout.LayoutParams) teamView.getLayoutParams();
        } else {
            teamLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        teamLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.betting_sports_option_view_match_info);
        container.addView(teamView, teamLayoutParams);

        View optionsView = optionViewCreator.call();
        optionsView.setId(R.id.betting_sports_option_view_option);

        RelativeLayout.LayoutParams optionsLayoutParams;
        if (optionsView.getLayoutParams() != null && optionsView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            optionsLayoutParams = (RelativeLayout.LayoutParams) optionsView.getLayoutParams();
        } else {
            optionsLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        optionsLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.betting_sports_option_view_match_info);
        optionsLayoutParams.addRule(RelativeLayout.BELOW, R.id.betting_sports_option_view_team);
        // This right margin is 15 raw pixels, not dp.
        optionsLayoutParams.setMargins(0, 0, 15, 0);
        container.addView(optionsView, optionsLayoutParams);

        View placeholderView = new View(context);
        placeholderView.setId(R.id.betting_sports_option_view_bottom_placeholder);

        RelativeLayout.LayoutParams placeholderLayoutParams;
        if (placeholderView.getLayoutParams() != null && placeholderView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            placeholderLayoutParams = (RelativeLayout.LayoutParams) placeholderView.getLayoutParams();
        } else {
            placeholderLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, placeholderHeight);
        }
        placeholderLayoutParams.addRule(RelativeLayout.BELOW, R.id.betting_sports_option_view_option);
        container.addView(placeholderView, placeholderLayoutParams);

        View matchNewsView = SportsOptionViews.createMatchNewsView(context, lotteryType, bettingCategory, tableWidth);
        if (matchNewsView != null) {
            matchNewsView.setId(R.id.betting_sports_option_view_match_news);
            // The panel starts hidden; toggleMatchNews shows and hides it.
            matchNewsView.setVisibility(View.GONE);

            RelativeLayout.LayoutParams matchNewsLayoutParams;
            if (matchNewsView.getLayoutParams() != null && matchNewsView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                matchNewsLayoutParams = (RelativeLayout.LayoutParams) matchNewsView.getLayoutParams();
            } else {
                matchNewsLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            matchNewsLayoutParams.addRule(RelativeLayout.BELOW, R.id.betting_sports_option_view_bottom_placeholder);
            // A negative top margin pulls the panel up by matchNewsCollapsedHeight, so it starts
            // that many pixels above the placeholder's bottom instead of directly below it.
            matchNewsLayoutParams.setMargins(0, -(matchNewsCollapsedHeight), 0, 0);
            container.addView(matchNewsView, matchNewsLayoutParams);

            // Storing the panel under a keyed tag keeps the default tag free for the
            // IconTextHolder and lets toggleMatchNews find the panel from the match info view
            // alone.
            matchInfoView.setTag(R.id.betting_sports_view_holder_match_news_tags, matchNewsView);
        }

        return new OptionViewsHolder(container, matchInfoView, teamView, optionsView, matchNewsView);
    }

    /**
     * Creates a clickable option cell with the shared checked styling plus odds text styling.
     */
    public static SportsBettingOptionView createOptionView(Context context, Action1<View> clickAction) {
        SportsBettingOptionView optionView = new SportsBettingOptionView(context);
        optionView.setOnClickListener(new OptionClickListener(clickAction));

        // styles
        styleCheckedOption(context, optionView);
        // The medium text dimension is converted from pixels to dip before it is passed to
        // setOddsTextSize.
        optionView.setOddsTextSize(ViewUtil.px2dip(context, context.getResources().getDimensionPixelSize(R.dimen.core_text_medium)));
        optionView.setOddsTextColor(context.getResources().getColorStateList(R.color.betting_sports_option_odds_selector));

        return optionView;
    }

    /**
     * Resolves which news rows to show. Returns null when basic data, its news config or its match
     * news list is missing or empty, or when no entry matches the lottery type. Otherwise it
     * prefers the betting category's details when the category is non-null and its details are
     * non-empty, and falls back to the lottery-level details, which may themselves be null or
     * empty.
     */
    public static ArrayWrapper<BasicData.MatchNewsConfig> getMatchNewsDetails(LotteryType lotteryType, IBettingCategory bettingCategory) {
        ArrayWrapper<BasicData.MatchNewsConfig> newsConfigs = null;
        if (BasicDataManager.getInstance().getData() != null && BasicDataManager.getInstance().getData().getBettingNewsConfig() != null
                && !ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getBettingNewsConfig().getMatchNews())) {
            LotteryMatchNewsConfig lotteryNewsConfig = BasicDataManager.getInstance().getData().getBettingNewsConfig().getMatchNews().findFirst(
                    new LotteryTypeFilter(lotteryType));
            if (lotteryNewsConfig != null) {
                if (bettingCategory != null && !ArrayWrapper.isNullOrEmpty(lotteryNewsConfig.getBettingCategories())) {
                    BettingCategoryMatchNewsConfig bettingCategoryNewsConfig = lotteryNewsConfig.getBettingCategories().findFirst(
                            new BettingCategoryFilter(bettingCategory));
                    if (bettingCategoryNewsConfig != null && !ArrayWrapper.isNullOrEmpty(bettingCategoryNewsConfig.getDetails())) {
                        newsConfigs = bettingCategoryNewsConfig.getDetails();
                    } else {
                        newsConfigs = lotteryNewsConfig.getDetails();
                    }
                } else {
                    newsConfigs = lotteryNewsConfig.getDetails();
                }
            }
        }

        return newsConfigs;
    }

    /**
     * Builds one horizontal news row: a fixed-width title, a 1 px separator, then getAmount()
     * detail cells split by 1 px separators. The row and an OptionCellsHolder of the detail cells,
     * in column order, go to viewAction, which may be null. getAmount() must be positive because
     * it is the divisor below.
     */
    protected static void createMatchNewsItem(Context context, int tableWidth,
                                              BasicData.MatchNewsConfig newsConfig, Action2<View, OptionCellsHolder> viewAction) {
        LinearLayout matchNewsItemView = new LinearLayout(context);
        matchNewsItemView.setOrientation(LinearLayout.HORIZONTAL);

        // title
        TextView titleTextView = new TextView(context);
        titleTextView.setText(newsConfig.getName());
        styleNewsText(context, titleTextView);
        matchNewsItemView.addView(titleTextView, new RelativeLayout.LayoutParams(newsTitleWidth, RelativeLayout.LayoutParams.MATCH_PARENT));

        // separator
        matchNewsItemView.addView(createSeparatorView(context), new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));

        // details
        TextView[] itemDetailTvs = new TextView[newsConfig.getAmount()];
        // Subtracting getAmount() accounts for the 1 px separators, one after the title and one
        // between each pair of details; e.g. width 600, title 120 and 3 cells give (600 - 120 - 3)
        // / 3 = 159 px each, with integer division dropping any remainder.
        int itemTextViewWidth = (tableWidth - newsTitleWidth - newsConfig.getAmount()) / newsConfig.getAmount();
        for (int i = 0; i < newsConfig.getAmount(); i++) {
            // text
            TextView detailTextView = new TextView(context);
            styleNewsText(context, detailTextView);
            matchNewsItemView.addView(detailTextView, new LinearLayout.LayoutParams(itemTextViewWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            itemDetailTvs[i] = detailTextView;

            // separator
            if (newsConfig.getAmount() > i + 1) {
                matchNewsItemView.addView(createSeparatorView(context), new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }

        if (viewAction != null) {
            viewAction.call(matchNewsItemView, new OptionCellsHolder(itemDetailTvs));
        }
    }

    /**
     * Needs the IconTextHolder default tag set by createMatchInfoView. The arrow icon always
     * follows expanded; the panel changes only if createOptionRow attached one.
     */
    public static void toggleMatchNews(Context context, View matchInfoView, int collapsedHeight, int collapsedMargin,
                                       boolean expanded, boolean animateHeight) {
        IconTextHolder textHolder = ((IconTextHolder) matchInfoView.getTag());
        View matchNewsView = (View) matchInfoView.getTag(R.id.betting_sports_view_holder_match_news_tags);

        textHolder.getImageView().setImageResource(expanded ? R.mipmap.core_triangle_gray_up : R.mipmap.core_triangle_gray_down);
        if (matchNewsView != null) {
            if (animateHeight) {
                // Expanding animates from 0 to collapsedHeight; MatchNewsExpandListener handles
                // the end of that animation.
                if (expanded) {
                    HeightAnimation animation = HeightAnimation.create(matchNewsView);
                    animation.setHeightRange(0, collapsedHeight);
                    animation.setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                    animation.setAnimationListener(new MatchNewsExpandListener(matchNewsView));
                    matchNewsView.startAnimation(animation);
                } else {
                    // Collapsing animates down to 0, then CollapseAnimationListener hides the view
                    // and puts collapsedHeight back into its params.
                    HeightAnimation animation = HeightAnimation.create(matchNewsView);
                    animation.setHeightRange(collapsedHeight, 0);
                    animation.setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                    animation.setAnimationListener(new CollapseAnimationListener(matchNewsView, collapsedHeight));
                    matchNewsView.startAnimation(animation);
                }
            } else {
                // Without animation only visibility changes, and the current layout height is
                // kept.
                matchNewsView.setVisibility(expanded ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Applies the shared look of selectable cells: selector background and text colors, medium
     * text in px, one line ellipsized at the end, and 6dp horizontal padding.
     */
    public static void styleCheckedOption(Context context, CheckedTextView checkedTextView) {
        checkedTextView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_bg));
        checkedTextView.setTextColor(context.getResources().getColorStateList(R.color.betting_sports_option_text_selector));
        checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_medium));
        checkedTextView.setGravity(Gravity.CENTER);
        checkedTextView.setSingleLine(true);
        checkedTextView.setEllipsize(TextUtils.TruncateAt.END);
        checkedTextView.setFocusable(true);
        checkedTextView.setPadding(ViewUtil.dip2px(context, 6), 0, ViewUtil.dip2px(context, 6), 0);
    }

    protected static void styleNewsText(Context context, TextView textView) {
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_medium));
        textView.setTextColor(context.getResources().getColor(R.color.betting_sports_match_news_text));
    }

    /**
     * Writes a readable summary of a match's mixed selections into one option view. Selected
     * options are grouped by the index of their play type in playTypes, skipping excluded play
     * type ids and types absent from playTypes. They are then emitted in playTypes order, with ids
     * sorted ascending within each type and joined by a full-width comma. E.g. playTypes ids [1,
     * 2] and options (2,5), (1,3), (2,4) give the names for (1,3), (2,4), (2,5).
     */
    public static void bindMixOptionText(Context context, SportsBettingOptionView optionView, MixSportsSelection selection, LotteryType lotteryType,
                                         ISportsPlayType[] playTypes, int matchId, Func2<Integer, Integer, String> optionNameFormatter,
                                         int[] excludePlayTypeIds) {
        // Stored so toggleOption and toggleDan can later find the match this view belongs to.
        optionView.setTag(R.id.betting_sports_option_match_id_tags, matchId);
        StringBuilder stringBuilder = new StringBuilder();

        if (selection.getOptionCount(matchId) > 0) {
            List<MixOption> mixOptions = selection.getOptions(matchId);

            // Keys are positions in playTypes, not play type ids, so the output loop below can
            // walk them in display order.
            Map<Integer, List<Integer>> optionIdMap = new HashMap<>();
            for (MixOption mixOption : mixOptions) {
                if (excludePlayTypeIds != null) {
                    boolean isExclude = false;
                    for (int excludePlayTypeId : excludePlayTypeIds) {
                        if (excludePlayTypeId == mixOption.getPlayType()) {
                            isExclude = true;
                            break;
                        }
                    }
                    if (isExclude) {
                        continue;
                    }
                }

                Integer indexOfPlayTypeId = null;
                for (int i = 0; i < playTypes.length; i++) {
                    if (playTypes[i].getId() == mixOption.getPlayType()) {
                        indexOfPlayTypeId = i;
                        break;
                    }
                }

                if (indexOfPlayTypeId != null) {
                    List<Integer> optionIds;
                    if (optionIdMap.containsKey(indexOfPlayTypeId)) {
                        optionIds = optionIdMap.get(indexOfPlayTypeId);
                    } else {
                        optionIds = new ArrayList<>();
                        optionIdMap.put(indexOfPlayTypeId, optionIds);
                    }

                    optionIds.add(mixOption.getId());
                }
            }

            for (int indexOfPlayTypeId = 0; indexOfPlayTypeId < playTypes.length; indexOfPlayTypeId++) {
                if (optionIdMap.containsKey(indexOfPlayTypeId)) {
                    int playTypeId = playTypes[indexOfPlayTypeId].getId();
                    List<Integer> optionIds = optionIdMap.get(indexOfPlayTypeId);

                    Collections.sort(optionIds);
                    for (Integer optionId : optionIds) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append('，');
                        }

                        String optionName = optionNameFormatter.call(playTypeId, optionId);
                        // Options of the Jclq HWinLose play type get a fixed text prefix.
                        if (LotteryType.Jclq.equals(lotteryType) && playTypeId == JclqPlayTypeConfig.HWinLose.getCode()) {
                            optionName = "让" + optionName;
                        }

                        stringBuilder.append(optionName);
                    }
                }
            }
        }

        // An empty summary, including one where every selected option was excluded, shows the
        // generic mix label instead.
        if (stringBuilder.length() > 0) {
            optionView.setState(CheckedState.Checked);
            optionView.setOption(stringBuilder.toString());
        } else {
            optionView.setOption(context.getString(R.string.betting_option_mix));

            // canAddSelection is true only for an unselected match once the limit is reached, so
            // that case is shown disabled.
            if (canAddSelection(selection, lotteryType, matchId)) {
                optionView.setState(CheckedState.Disabled);
            } else {
                optionView.setState(CheckedState.Unchecked);
            }
        }
    }

    /**
     * Needs a TextViewPairHolder default tag; the first text gets the round name and the second
     * the time, and roundId goes into its own keyed tag.
     */
    public static void bindScheduleView(View scheduleView, int roundId, String roundName, String roundTime, int currentScheduleId) {
        scheduleView.setTag(R.id.betting_sports_option_schedule_id_tags, roundId);

        TextViewPairHolder pairHolder = (TextViewPairHolder) scheduleView.getTag();
        pairHolder.getFirstText().setText(roundName);
        pairHolder.getSecondText().setText(roundTime);
    }

    /**
     * Vibrates if enabled, toggles the option held in the view's default tag for the match id
     * stored by a bind method, then flips the view's own state. The model is updated before the
     * view, so the two stay in step only if both calls succeed.
     */
    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> void toggleOption(
            View optionView, S selection) {
        BettingVibrator.vibrateIfEnabled();

        selection.toggle(((Integer) optionView.getTag(R.id.betting_sports_option_match_id_tags)), (O) optionView.getTag());
        ((SportsBettingOptionView) optionView).toggle();
    }

    /**
     * Fills a panel from createMatchNewsView: news item i goes to row i and detail j to cell j. A
     * null or empty item shows the no-news string in every cell of its row. A null wrapper leaves
     * the text unchanged. The wrapper must not have more items than the panel has rows, nor an
     * item fewer details than its row has cells.
     */
    public static void bindMatchNews(View matchNewsView, ArrayWrapper<MatchNews> newsArrayWrapper) {
        OptionRowsHolder holder = (OptionRowsHolder) matchNewsView.getTag();
        if (newsArrayWrapper != null) {
            for (int i = 0; i < newsArrayWrapper.size(); i++) {
                MatchNews matchNews = newsArrayWrapper.get(i);
                for (int j = 0; j < holder.getRows()[i].getCells().length; j++) {
                    TextView textView = holder.getRows()[i].getCells()[j];
                    textView.setText(
                            matchNews == null || ArrayWrapper.isNullOrEmpty(matchNews.getDetails()) ? AppHolder.getContext().getString(
                                    R.string.betting_sports_betting_news_null) : matchNews.getDetails().get(j));
                }
            }
        }
    }

    /**
     * Checked only when the match is selected and the option in the view's default tag is among
     * its selections.
     */
    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> void bindCheckedState(S selection,
                                                                                                                                        SportsBettingOptionView optionView, int matchId) {
        optionView.setTag(R.id.betting_sports_option_match_id_tags, matchId);

        if (isOptionChecked(selection, optionView, matchId)) {
            optionView.setState(CheckedState.Checked);
        } else {
            optionView.setState(CheckedState.Unchecked);
        }
    }

    /**
     * Sets the state of a match's dan control. It is disabled when the match has no selected
     * options and checked when the match is already a dan. Without a limit it is unchecked. With
     * one, it is unchecked only while the selected match count exceeds duplicateLimit and the dan
     * count stays below duplicateLimit - 1. E.g. limit 3 with 5 matches and 1 dan is unchecked, 2
     * dans disable it, and 3 matches disable it.
     */
    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> void bindMixState(S selection,
                                                                                                                                    SportsBettingOptionView optionView, int matchId, Integer duplicateLimit) {
        optionView.setTag(R.id.betting_sports_option_match_id_tags, matchId);

        if (!selection.contain(matchId) || selection.getOptionCount(matchId) == 0) {
            optionView.setState(CheckedState.Disabled);
        } else if (isDanSelected(selection, matchId)) {
            optionView.setState(CheckedState.Checked);
        } else if (duplicateLimit == null) {
            optionView.setState(CheckedState.Unchecked);
        } else if (selection.getCount() > duplicateLimit && selection.contain(matchId) && selection.getDanCount() < duplicateLimit - 1) {
            optionView.setState(CheckedState.Unchecked);
        } else {
            optionView.setState(CheckedState.Disabled);
        }
    }

    /**
     * The result depends only on the selection, the view's option and matchId, the same as
     * bindCheckedState.
     */
    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> void bindSelectionState(S selection,
                                                                                                                                         LotteryType lotteryType, SportsBettingOptionView optionView, int matchId) {
        optionView.setTag(R.id.betting_sports_option_match_id_tags, matchId);

        if (isOptionChecked(selection, optionView, matchId)) {
            optionView.setState(CheckedState.Checked);
        } else {
            optionView.setState(CheckedState.Unchecked);
        }
    }

    /**
     * isDan is only asked about matches already in the selection; others report false.
     */
    private static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> boolean isDanSelected(S selection,
                                                                                                                                        int matchId) {
        if (selection.contain(matchId)) {
            return selection.isDan(matchId);
        }

        return false;
    }

    // true when the match is not yet selected and the selection limit for the lottery type is reached
    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> boolean canAddSelection(S selection,
                                                                                                                                          LotteryType lotteryType, int matchId) {
        // The >= means the limit counts as reached at exactly the maximum; e.g. with a maximum of
        // 8 and 8 matches selected, a ninth match returns true.
        return !selection.contain(matchId) && selection.getCount() >= SportsSchemes.getMaxSelectedMatchAmount(lotteryType);
    }

    /**
     * Builds a not-on-sale cell with a fixed label, its own background and text color, and medium
     * text in px.
     */
    public static TextView createNoSaleView(Context context) {
        TextView noSaleTextView = new TextView(context);
        noSaleTextView.setText("未开售");
        noSaleTextView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_no_sale_bg));
        noSaleTextView.setTextColor(context.getResources().getColor(R.color.betting_sports_option_no_sale_text));
        noSaleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_medium));
        noSaleTextView.setGravity(Gravity.CENTER);
        return noSaleTextView;
    }

    /**
     * Creates the dan cell with its fixed label and the shared checked styling; clicks go through
     * DanClickListener.
     */
    public static SportsBettingOptionView createDanOptionView(Context context, Action1<View> clickAction) {
        SportsBettingOptionView danOptionView = new SportsBettingOptionView(context);
        danOptionView.setOption(context.getString(R.string.betting_option_dan));
        danOptionView.setOnClickListener(new DanClickListener(clickAction));

        // styles
        styleCheckedOption(context, danOptionView);

        return danOptionView;
    }

    /**
     * Vibrates if enabled, toggles dan for the match id stored by a bind method, then flips the
     * view's own state.
     */
    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> void toggleDan(View danView,
                                                                                                                                 S selection) {
        BettingVibrator.vibrateIfEnabled();

        selection.toggleDan((Integer) danView.getTag(R.id.betting_sports_option_match_id_tags));
        ((SportsBettingOptionView) danView).toggle();
    }

    private static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> boolean isOptionChecked(S selection,
                                                                                                                                          SportsBettingOptionView optionView, int matchId) {
        // The match check runs first, so the per-option lookup happens only for matches already in
        // the selection.
        return selection.contain(matchId) && selection.contain(matchId, (O) optionView.getTag());
    }

    /**
     * Inflates the match info column, loosens its line spacing by a 1.1 multiplier, and tags it
     * with an IconTextHolder of the text and instruction image so toggleMatchNews can swap the
     * arrow icon.
     */
    public static View createMatchInfoView(Context context) {
        View matchInfoView = LayoutInflater.from(context).inflate(R.layout.betting_sports_match_info_view, null, false);

        TextView textView = (TextView) matchInfoView.findViewById(R.id.betting_sports_match_info);
        textView.setLineSpacing(0, 1.1f);
        ImageView instructionView = (ImageView) matchInfoView.findViewById(R.id.betting_sports_match_news_instruction);

        matchInfoView.setTag(new IconTextHolder(textView, instructionView));
        return matchInfoView;
    }

    /**
     * Same as createOptionView, with the same styling and click handling.
     */
    public static SportsBettingOptionView createSelectableOptionView(Context context, Action1<View> clickAction) {
        return createOptionView(context, clickAction);
    }

    /**
     * Inflates the team view and tags it with a TextViewPairHolder holding team 1 first and team 2
     * second.
     */
    public static View createTeamView(Context context) {
        View teamView = LayoutInflater.from(context).inflate(R.layout.betting_sports_team_view, null, false);

        TextView homeTeamTextView = (TextView) teamView.findViewById(R.id.betting_sports_team_1);
        TextView awayTeamTextView = (TextView) teamView.findViewById(R.id.betting_sports_team_2);

        teamView.setTag(new TextViewPairHolder(homeTeamTextView, awayTeamTextView));
        return teamView;
    }

    /**
     * Intrinsic height of the green up-triangle drawable, the base amount in calcMatchNewsHeight.
     */
    public static int getArrowHeight(Context context) {
        return context.getResources().getDrawable(R.mipmap.core_triangle_green_up).getIntrinsicHeight();
    }

    /**
     * Only the color is set; thickness comes from the layout params each caller passes when adding
     * it.
     */
    protected static View createSeparatorView(Context context) {
        View seperatorView = new View(context);
        seperatorView.setBackgroundColor(context.getResources().getColor(R.color.core_separator));
        return seperatorView;
    }
}
