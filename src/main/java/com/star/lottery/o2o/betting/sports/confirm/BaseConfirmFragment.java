/*
 * Builds the confirmation screen for a sports betting selection. Each selected match becomes a
 * list row with its chosen options, and the screen shows the cost and a rough prize range.
 * onParseArguments loads the sports config, the match list and the selection. If anything is
 * missing or unmatched it finishes the screen, and onViewCreated then does nothing. Otherwise
 * onViewCreated wires the shared state together. Option, dan, remove and pass-mode actions change
 * selection and passModeSubject, and updateMultiple turns them into a unit count in inputMultiple.
 * A change in inputMultiple clears prizeSubject, and after a 500 ms pause it requests a new
 * estimate. multipleState scales the displayed prize range.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.OddsFormatter;
import com.star.lottery.o2o.betting.sports.defines.PassCategory;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;
import com.star.lottery.o2o.betting.sports.models.PassModeSelected;
import com.star.lottery.o2o.betting.sports.models.PassType;
import com.star.lottery.o2o.betting.sports.models.PrizeRoughInfo;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.requests.PrizeRoughEstimateRequest;
import com.star.lottery.o2o.betting.sports.utils.SportsUnitsCountUtil;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.PassModeSelectedHolder;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.PageHeaderButtonEvent;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.widgets.adapters.AdapterDataProvider;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.adapters.OnDataHandler;
import com.star.lottery.o2o.core.widgets.adapters.StateAdapter;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Generic over the option, the selection item and the selection type. Subclasses supply the play
 * types, the options container, the option rows per match, single or pass mode and the betting
 * category. The fragment acts as both AdapterDataProvider and OnDataHandler for its StateAdapter,
 * so the adapter calls back into create and bind.
 */
public abstract class BaseConfirmFragment<O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> extends BettingSummaryFragment implements AdapterDataProvider, OnDataHandler {
    /**
     * Tag key under which createHolder stores the whole row view on its remove button.
     */
    static final int removeViewTagId = R.id.betting_sports_option_view_remove;
    /**
     * Read once from resources through the application context when the class loads, in pixels. It
     * sets the default height of the match info view in createHolder.
     */
    public static int optionHeight = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.betting_sports_option_height);
    /**
     * Pixel width of one option border. createHolder subtracts it once per gap between option
     * rows.
     */
    public static int strokeWidth = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.betting_sports_option_stroke_width);

    /**
     * Set in onParseArguments and still null before it. onViewCreated returns early while this or
     * bettingConfig is null.
     */
    protected BasicData.SportsLotteryConfig lotteryConfig;
    protected BasicData.SportsBettingConfig bettingConfig;
    protected ArrayWrapper<BasicData.SportsPlayTypeConfig> playTypes;

    /**
     * Restored from the intent or saved state under MATCH_SELECTED_LIST, and handed to the adapter
     * in onCreate as its item list.
     */
    private ArrayList<SportsBettingSalesDataItem> matchSelectedList;
    StateAdapter<BettingOptionHolder, SportsBettingSalesDataItem> adapter;
    /**
     * The user's picks per match, with dan flags. Click handlers change it, onSaveInstanceState
     * parcels it, and setActivityResult returns it under SELECTION.
     */
    protected S selection;
    /**
     * Starts empty, so onDestroyView can call unsubscribe even when onViewCreated returned early.
     * Otherwise it holds the composite of every subscription made for the view.
     */
    private Subscription viewSubscription = Subscriptions.empty();
    /**
     * Null means no pass mode chosen yet. In that case countUnits returns 0, and outside single
     * mode getPassTypeStrings returns null.
     */
    protected ValueSubject<PassModeSelected> passModeSubject = ValueSubject.create();
    /**
     * Latest server estimate, which formatPrizeRange scales by multipleState. Null hides the
     * estimate text.
     */
    ValueSubject<PrizeRoughInfo> prizeSubject = ValueSubject.create();

    int pendingIndex = -1;
    int pendingOptionId = -1;
    /**
     * Set only when a play type of the betting category has no config entry. It keeps
     * onViewCreated from wiring anything.
     */
    private boolean invalidConfig = false;
    boolean enabled = true;
    /**
     * Last multiple box that gained focus. onResume clears its focus, which resets focusIndex and
     * focusOptionId through that box's focus listener.
     */
    EditText focusedEditText;
    /**
     * Row index and option id of the focused multiple box, with -1 for none. createOptionView uses
     * them to focus the matching box again after refreshOptions rebuilds the rows.
     */
    int focusIndex = -1;
    int focusOptionId = -1;

    /**
     * Adapter callback. Every row gets the layout built by createHolder.
     */
    @Override
    public BaseViewHolder2 create(ViewGroup viewGroup) {
        return createHolder(viewGroup);
    }

    /**
     * Adapter callback. Items come from matchSelectedList, which is why the casts hold.
     */
    @Override
    public void bind(BaseViewHolder2 viewHolder, Object item, int i) {
        onBindData((BettingOptionHolder) viewHolder, (SportsBettingSalesDataItem) item, i);
    }

    /**
     * The estimate holds amounts for multiple 1, so both ends are scaled by the current multiple.
     * For example, min 3.5 and max 6000 at multiple 2 give 7 and 12000. The 7 uses oddsFormat and
     * the 12000 uses integerFormat because it is at least 10000. A max of 0 gives a fixed zero
     * label before any scaling.
     */
    String formatPrizeRange(PrizeRoughInfo info) {
        if (info == null) {
            return null;
        } else if (info.getMaxAmount() == 0) {
            return "0元";
        }
        float min = info.getMinAmount() * multipleState.get();
        float max = info.getMaxAmount() * multipleState.get();
        return (min >= 10000 ? integerFormat.format(min) : oddsFormat.format(min)) + "~" + (max >= 10000 ? integerFormat.format(max) : oddsFormat.format(max)) + "元";
    }

    /**
     * The top prize is 2 × odds × multiple, where 2 is the same per-unit price calculateAmount
     * uses. For example, odds 1.85 at multiple 3 gives 11.1. textColor is masked to its low 24
     * bits so %06X prints a #RRGGBB colour with no alpha. Null odds put a fixed no-odds label in
     * the font tag instead.
     */
    String formatPrizeText(Float maxOdds, int multiple) {
        return String.format(getString(R.string.betting_sports_single_item_prize_rough_estimate_info), String.format("<font color='#%1$06X'>%2$s</font>", textColor & 0xFFFFFF, maxOdds == null ? "无赔率" : NumberConstants.DECIMAL_FORMAT.format(2f * maxOdds * multiple) + "元"));
    }

    /**
     * The prize pipeline in onViewCreated calls this on each new request, so it always reflects
     * the current selection and pass mode.
     */
    final PrizeRoughEstimateRequest createEstimateRequest() {
        return PrizeRoughEstimateRequest.create().setParams(new PrizeRoughEstimateRequest.Params(getLotteryType().getId(), getPlayType().getId(), getPassTypeStrings(), getSportsContents()));
    }

    /**
     * Single mode always sends just P1_1. Otherwise it sends the chosen pass types, or null while
     * no pass mode is set.
     */
    private String[] getPassTypeStrings() {
        return isSingleMode() ? new String[]{PassType.P1_1.toString()} : passModeSubject.get() == null ? null : passModeSubject.get().getPassTypeStringAry();
    }

    protected abstract O newMixOption(ISportsPlayType sportsPlayType, ISportsOption sportsOption);

    protected abstract ISportsPlayType[] getPlayTypes();

    /**
     * Row layout: the remove button sits top-left and the team view to its right. The options grid
     * sits below the team view and right of the match info, and the match info sits below the
     * remove button, bottom-aligned with the grid. Each factory may supply its own
     * RelativeLayout.LayoutParams, otherwise the defaults below apply. The rules refer to the ids
     * set just before each addView.
     */
    public BettingOptionHolder createHolder(ViewGroup container) {
        int optionCount = getOptionCount();
        FragmentActivity activity = getActivity();
        RelativeLayout view = new RelativeLayout(activity);
        view.setBackgroundColor(getActivity().getResources().getColor(R.color.betting_sports_options_bg));
        view.setPadding(0, ViewUtil.dip2px(getActivity(), 6), 0, ViewUtil.dip2px(getActivity(), 10));
        View removeButtonFrame = createCloseButton();
        removeButtonFrame.setId(R.id.betting_sports_option_view_remove);
        RelativeLayout.LayoutParams lp;
        // The default remove-button frame is 54 × 22 dp.
        if (removeButtonFrame.getLayoutParams() == null || !(removeButtonFrame.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            lp = new RelativeLayout.LayoutParams(ViewUtil.dip2px(getActivity(), 54), ViewUtil.dip2px(getActivity(), 22));
        } else {
            lp = (RelativeLayout.LayoutParams) removeButtonFrame.getLayoutParams();
        }
        view.addView(removeButtonFrame, lp);
        View matchInfoView = createMatchInfoView();
        matchInfoView.setId(R.id.betting_sports_option_view_match_info);
        if (matchInfoView.getLayoutParams() == null || !(matchInfoView.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            // The height spans optionCount rows minus the shared borders. For example, 3 rows of
            // 40 px with 1 px strokes give 40×3 − 1×2 = 118 px.
            lp = new RelativeLayout.LayoutParams(ViewUtil.dip2px(getActivity(), 54), optionHeight * optionCount - strokeWidth * (optionCount - 1));
        } else {
            lp = (RelativeLayout.LayoutParams) matchInfoView.getLayoutParams();
        }
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.BELOW, R.id.betting_sports_option_view_remove);
        // Bottom-aligns with the options grid even though the grid is added later; RelativeLayout
        // resolves the rule by id at layout time.
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.betting_sports_option_view_option);
        view.addView(matchInfoView, lp);
        View matchView = createTeamView();
        matchView.setId(R.id.betting_sports_option_view_team);
        if (matchView.getLayoutParams() == null || !(matchView.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(getActivity(), 22));
        } else {
            lp = (RelativeLayout.LayoutParams) matchView.getLayoutParams();
        }
        lp.addRule(RelativeLayout.RIGHT_OF, R.id.betting_sports_option_view_remove);
        view.addView(matchView, lp);
        View gridView = createOptionsContainer();
        gridView.setId(R.id.betting_sports_option_view_option);
        if (gridView.getLayoutParams() == null || !(gridView.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else {
            lp = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
        }
        lp.addRule(RelativeLayout.RIGHT_OF, R.id.betting_sports_option_view_match_info);
        lp.addRule(RelativeLayout.BELOW, R.id.betting_sports_option_view_team);
        // setMargins takes pixels, so this right margin is 15 px, not dp.
        lp.setMargins(0, 0, 15, 0);
        view.addView(gridView, lp);
        // The remove frame keeps a reference to its row under removeViewTagId.
        removeButtonFrame.setTag(removeViewTagId, view);
        // Holder slots: icon is the remove frame, title is the match info, subtitle is the team
        // view and badge is the options grid. onBindData reads them in that mapping.
        return new BettingOptionHolder(view, removeButtonFrame, matchInfoView, matchView, gridView);
    }

    /**
     * Centred text with 1.1× line spacing, so bindMatchNo's two-line number reads as one block.
     */
    protected TextView createMatchInfoView() {
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setLineSpacing(0, 1.1f);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_medium));
        textView.setTextColor(getActivity().getResources().getColor(R.color.betting_sports_option_match_info_text));
        return textView;
    }

    /**
     * The team view carries a HeaderTextPair tag so bindTeams can reach the home and guest text
     * views without findViewById.
     */
    protected View createTeamView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.betting_sports_team_view, null, false);
        TextView titleView = (TextView) view.findViewById(R.id.betting_sports_team_1);
        TextView subtitleView = (TextView) view.findViewById(R.id.betting_sports_team_2);
        View nextloginView = view.findViewById(R.id.betting_sports_go_in);

        nextloginView.setVisibility(View.GONE);

        view.setTag(new HeaderTextPair(titleView, subtitleView));
        return view;
    }

    protected abstract View createOptionsContainer();

    /**
     * onViewCreated makes the betting choose view visible only when this returns true.
     */
    protected boolean showBettingChoose() {
        return true;
    }

    /**
     * The match id comes from the tag that setMatchIdTag put on the view. The option count before
     * the toggle is kept so the change can be compared afterwards.
     */
    public void onOptionClick(View view) {
        Integer tag = (Integer) view.getTag(R.id.betting_sports_option_match_id_tags);
        int optionCount = selection.getOptionCount(tag);
        SportsOptionViews.toggleOption(view, selection);
        // && binds tighter than ||. Dan is cleared when the match left the selection, or when it
        // now has no options but is still marked dan. Either case refreshes the list.
        if (!selection.contain(tag) || selection.getOptionCount(tag) == 0 && selection.isDan(tag)) {
            selection.setDan(tag, false);
            refreshOptions();
        } else if (optionCount == 0 && selection.getOptionCount(tag) > 0) {
            refreshOptions();
        }
    }

    /**
     * Number of option rows per match. createHolder uses it for the match info height.
     */
    protected abstract int getOptionCount();

    /**
     * Inflated layout for the single-mode list, with no remove icon, so the icon slot is null.
     * bindConfirmHolder fills it.
     */
    protected BettingOptionHolder createConfirmHolder() {
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.betting_sports_betting_confirm_single_list_item, null, false);
        View matchInfoView = itemView.findViewById(R.id.betting_sports_option_view_match_info);
        View matchView = itemView.findViewById(R.id.betting_sports_option_view_match);

        TextView team1View = (TextView) itemView.findViewById(R.id.betting_sports_team_1);
        TextView team2View = (TextView) itemView.findViewById(R.id.betting_sports_team_2);
        matchView.setTag(new HeaderTextPair(team1View, team2View));

        View optionsContainer = itemView.findViewById(R.id.betting_sports_match_options_container);
        return new BettingOptionHolder(itemView, null, matchInfoView, matchView, optionsContainer);
    }

    public void onDanClick(View view) {
        SportsOptionViews.toggleDan(view, selection);
    }

    protected abstract void bindMatchOptions(View container, SportsBettingSalesDataItem item, int index);

    /**
     * Binds the option view's state from the selection for this match, passing null as the last
     * argument.
     */
    protected void bindMixOption(SportsBettingOptionView optionView, SportsBettingSalesDataItem item, int itemIndex) {
        SportsOptionViews.bindMixState(selection, optionView, item.getMatchId(), null);
    }

    protected abstract CharSequence getPageTitle();

    /**
     * This key is read back by onOptionClick and by the close button listener. The base ignores
     * index.
     */
    protected void setMatchIdTag(View view, SportsBettingSalesDataItem item, int index) {
        view.setTag(R.id.betting_sports_option_match_id_tags, item.getMatchId());
    }

    /**
     * Linear scan of the adapter's items. Returns the first with the id, or null if none matches.
     */
    protected SportsBettingSalesDataItem findMatchItem(int matchId) {
        Iterator<SportsBettingSalesDataItem> iterator = adapter.getItems().iterator();
        SportsBettingSalesDataItem item;
        while (iterator.hasNext()) {
            item = iterator.next();
            if (item.getMatchId() == matchId) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is both the view provider and the data handler for the list.
        adapter = StateAdapter.create(this, this, null, matchSelectedList);
    }

    /**
     * Tags the remove frame with the match id first, so its click listener in createCloseButton
     * can find the match to remove.
     */
    public void onBindData(BettingOptionHolder holder, SportsBettingSalesDataItem item, int index) {
        setMatchIdTag(holder.getIcon(), item, index);
        bindMatchNo(holder.getTitle(), item, index);
        bindTeams(holder.getSubtitle(), item, index);
        bindMatchOptions(holder.getBadge(), item, index);
    }

    /**
     * Relies on the HeaderTextPair tag set in createConfirmHolder. The options are listed by play
     * type through bindPlayTypeOptions.
     */
    protected void bindConfirmHolder(BettingOptionHolder holder, SportsBettingSalesDataItem item, int index) {
        TextView matchTitleView = (TextView) holder.getTitle();
        matchTitleView.setText(item.getMatchNo());
        HeaderTextPair match = (HeaderTextPair) holder.getSubtitle().getTag();
        match.getTitleView().setText(item.getHomeTeam());
        match.getSubtitleView().setText(item.getGuestTeam());
        bindPlayTypeOptions(holder.getBadge(), item, index);
    }

    /**
     * The tag must be the HeaderTextPair from createTeamView. Home goes in the first view and
     * guest in the second.
     */
    protected void bindTeams(View teamView, SportsBettingSalesDataItem item, int index) {
        HeaderTextPair teams = (HeaderTextPair) teamView.getTag();
        teams.getTitleView().setText(item.getHomeTeam());
        teams.getSubtitleView().setText(item.getGuestTeam());
    }

    protected abstract List<MixOption> getMixOptions(int matchId);

    /**
     * Views that are not TextViews are ignored.
     */
    protected void bindMatchNo(View titleView, SportsBettingSalesDataItem item, int itemIndex) {
        if (!(titleView instanceof TextView)) {
            return;
        }

        // Bjdc match numbers are shown as they are.
        if (LotteryType.Bjdc.equals(getLotteryType())) {
            TextView title = (TextView) titleView;
            title.setText(item.getMatchNo());
        } else {
            // The pattern is compiled on every bind. It matches a run of CJK ideographs.
            Pattern pattern = Pattern.compile("([\\u4e00-\\u9fa5]+)");
            Matcher matcher = pattern.matcher(item.getMatchNo());
            // For a number of the form X001, where X is a run of CJK ideographs, the text becomes
            // X, a newline, then 001. replace drops every copy of that run from the second line.
            // With no such run the text is not set, so a recycled view keeps its earlier text.
            if (matcher.find()) {
                if (matcher.groupCount() <= 1) {
                    String party = matcher.group();
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(party);
                    builder.append('\n');
                    String matchNO = item.getMatchNo().replace(party, "");
                    builder.append(matchNO);

                    TextView title = (TextView) titleView;
                    title.setText(builder);
                }
            }
        }
    }

    /**
     * One row per chosen option, containing a remove button, the play type short name, the option
     * name with its odds, the prize text and an editable multiple.
     */
    protected View createOptionView(final MixOption mixOption, final SportsBettingSalesDataItem item, final int index) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.betting_sports_betting_confirm_single_options_item, null, false);
        View removeView = view.findViewById(R.id.betting_sports_option_view_remove);
        TextView playTypeView = (TextView) view.findViewById(R.id.betting_sports_option_view_play_type);
        TextView optionView = (TextView) view.findViewById(R.id.betting_sports_option_view_option);
        final TextView bonusView = (TextView) view.findViewById(R.id.betting_sports_option_view_bonus);
        final EditText multipleText = (EditText) view.findViewById(R.id.betting_sports_option_view_multiple);
        removeView.setTag(view);
        // Removing an option changes the selection, so the list is rebuilt and the unit count
        // recomputed.
        removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                selection.remove(item.getMatchId(), (O) mixOption);
                refreshOptions();
                updateMultiple();
            }
        });

        // Looked up once per view, and the text watcher below reuses it.
        final Float odds = findOdds(mixOption.getPlayType(), mixOption.getId(), item);

        playTypeView.setText(getPlayTypeShortName(mixOption.getPlayType(), item));
        optionView.setText(getBettingCategory().getOptionName(mixOption.getPlayType(), mixOption.getId()) + (odds == null ? "" : "(" + OddsFormatter.FORMAT.format(odds) + ")"));
        bonusView.setText(Html.fromHtml(formatPrizeText(odds, mixOption.getMultiple())));
        // Set before the text watcher is attached, so filling the box does not trigger
        // afterTextChanged.
        multipleText.setText(String.valueOf(mixOption.getMultiple()));
        // Caps the number of digits at the configured multiple length.
        multipleText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(getMultipleLengthMax())
        });
        // Restores focus after a refresh rebuilt the rows, matching by row index and option id.
        if (focusIndex == index && focusOptionId == mixOption.getId()) {
            multipleText.requestFocus();
        }
        multipleText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    focusIndex = index;
                    focusOptionId = mixOption.getId();
                    focusedEditText = multipleText;
                } else if (focusIndex == index && focusOptionId == mixOption.getId()) {
                    focusIndex = -1;
                    focusOptionId = -1;
                }
            }
        });
        multipleText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text counts as 1 while the box itself stays as typed,
                // whereas "0" parses to 0. The value is written into the option, then the totals
                // are recomputed.
                int multiple;
                try {
                    multiple = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    multiple = 1;
                }
                bonusView.setText(Html.fromHtml(formatPrizeText(odds, multiple)));
                mixOption.setMultiple(multiple);
                updateMultiple();
            }
        });
        return view;
    }

    /**
     * A maximum applies only when the category has exactly one play type and that play type has a
     * config entry. Otherwise the result is -1.
     */
    protected int getMaxPassAmount() {
        if (getBettingCategory().getPlayTypes().size() == 1) {
            BasicData.SportsPlayTypeConfig config = playTypes.findFirst(new PlayTypeFilter(this));
            if (config != null) {
                return config.getPassAmountMax();
            }
        }
        return -1;
    }

    /**
     * The most matches one pass may span: the configured maximum, or every selected match when no
     * maximum applies.
     */
    int getPassCount() {
        // For example, with no maximum (-1) and 5 selected matches, the result is 5.
        int maxPassAmount = getMaxPassAmount();
        return maxPassAmount < 0 ? selection.getCount() : maxPassAmount;
    }

    @Override
    protected SchemeCreateRequest.BaseSchemeContent getSchemeContent() {
        return createSchemeContent();
    }

    /**
     * Linear search of the category's play types, returning null for an unknown id. item is not
     * used here.
     */
    protected CharSequence getPlayTypeShortName(int playType, SportsBettingSalesDataItem item) {
        for (ISportsPlayType sportsPlayType : getBettingCategory().getPlayTypes()) {
            if (sportsPlayType.getId() == playType) {
                return sportsPlayType.getShortName();
            }
        }
        return null;
    }

    protected Float findOdds(final int playType, int optionId, SportsBettingSalesDataItem item) {
        OddsInfo oddsInfo = item.getOddsList().findFirst(new OddsPlayTypeFilter(this, playType));
        // The odds array is indexed by option id. The result is null when there is no entry for
        // the play type, no odds, or the array is too short. For example, with 3 odds, id 3 gives
        // 3 < 4 and so null.
        return oddsInfo == null || oddsInfo.getOdds() == null || oddsInfo.getOdds().length < optionId + 1 ? null : oddsInfo.getOdds()[optionId];
    }

    @Override
    protected int getMultipleLengthMax() {
        return lotteryConfig.getMultipleLengthMax();
    }

    @Override
    protected int calculateAmount() {
        int units = inputMultiple.get();
        return multipleState.get() * units * 2;
    }

    protected abstract boolean isSingleMode();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Returns before super.onViewCreated and before any subscription when onParseArguments
        // found no config, an unmatched play type, or no matches.
        if (lotteryConfig == null || bettingConfig == null || invalidConfig || matchSelectedList == null || matchSelectedList.isEmpty()) {
            return;
        }

        super.onViewCreated(view, savedInstanceState);
        // Single mode has editable multiple boxes, so the window resizes for the keyboard, and the
        // activity's automatic keyboard hiding is turned off.
        if (isSingleMode()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                activity.setIsAutoHideSoftKeyboard(false);
            }
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        PublishSubject<Event> eventBus = getEventBus();
        ListView matchLogList = (ListView) view.findViewById(R.id.betting_sports_match_selected_list);
        View bettingChooseView = view.findViewById(R.id.betting_sports_betting_choose);
        final Button passModeButton = (Button) view.findViewById(R.id.betting_sports_button_pass_mode);
        final TextView prizeEstimateView = (TextView) view.findViewById(R.id.betting_sports_prize_rough_estimate_info);
        CompositeSubscription compositeSubscription = new CompositeSubscription();

        // Stored before anything is added, so onDestroyView releases every subscription below.
        this.viewSubscription = compositeSubscription;

        matchLogList.setAdapter(adapter);

        if (showBettingChoose()) {
            bettingChooseView.setVisibility(View.VISIBLE);
        }

        compositeSubscription.add(RxView.clicks(passModeButton).subscribe(new PassModeDialogAction(this)));

        // The right header button opens the play help text.
        compositeSubscription.add(eventBus.ofType(PageHeaderButtonEvent.class).subscribe(new HeaderButtonAction(this)));

        // Button label: a fixed prompt while no pass mode is chosen, a fixed label for the Best
        // category, and otherwise the pass description.
        compositeSubscription.add(passModeSubject.subscribe(new Action1<PassModeSelected>() {
            @Override
            public void call(PassModeSelected passModeSelected) {
                if (passModeSelected == null) {
                    passModeButton.setText("请完善选项");
                } else if (passModeSelected.getCategory().equals(PassCategory.Best)) {
                    passModeButton.setText("最优过关");
                } else {
                    passModeButton.setText(getPassDescription());
                }
            }

            // Joins the match counts of the pass types with +, then appends a fixed character and
            // the number of listed matches. For example, pass types of 2 and 3 over 4 matches give
            // 2+3, the character, then 4.
            private String getPassDescription(){
                Iterator<PassType> iterator = passModeSubject.get().getPassTypes().iterator();
                StringBuilder sb = new StringBuilder();
                PassType passType;
                while(iterator.hasNext()){
                    passType = iterator.next();
                    if(sb.length() > 0){
                        sb.append("+");
                    }
                    sb.append(passType.getMatchCount());
                }
                sb.append("串");
                sb.append(adapter.getCount());
                return sb.toString();
            }
        }));

        // Changing the multiple only rescales the existing estimate; no new request is made.
        compositeSubscription.add(multipleState.subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer multiple) {
                prizeEstimateView.setText(formatPrizeRange(prizeSubject.get()));
            }
        }));

        // A new unit count makes the old estimate stale, so it is hidden at once until a new
        // response arrives.
        compositeSubscription.add(inputMultiple.subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer multiple) {
                prizeSubject.set(null);
            }
        }));

        // Setting a new request unsubscribes the previous one, so only the latest response reaches
        // prizeSubject.
        final SerialSubscription subscription = new SerialSubscription();
        compositeSubscription.add(subscription);

        final Action1<Integer> prize = new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                subscription.set(createEstimateRequest().asBodyObservable().subscribe(new Action1<PrizeRoughInfo>() {
                    @Override
                    public void call(PrizeRoughInfo responseType) {
                        prizeSubject.set(new PrizeRoughInfo(responseType.getMinAmount(), responseType.getMaxAmount()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request hides the estimate instead of showing an old one.
                        prizeSubject.set(null);
                    }
                }));
            }
        };

        // throttleWithTimeout emits only after 500 ms with no new count, on the main thread. For
        // example, three quick edits lead to one request.
        compositeSubscription.add(inputMultiple.throttleWithTimeout(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer multiple) {
                prize.call(multiple);
            }
        }));
        compositeSubscription.add(prizeSubject.subscribe(new Action1<PrizeRoughInfo>() {
            @Override
            public void call(PrizeRoughInfo prizeRoughInfo) {
                if (prizeRoughInfo == null) {
                    prizeEstimateView.setVisibility(View.INVISIBLE);
                    return;
                }

                prizeEstimateView.setVisibility(View.VISIBLE);
                prizeEstimateView.setText(formatPrizeRange(prizeRoughInfo));
            }
        }));
        // Any change in the selection's scheme content recomputes the units.
        compositeSubscription.add(selection.schemeContentObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object contents) {
                updateMultiple();
            }
        }));

        // A fresh screen requests once at start; after a restore the request waits for the next
        // count change.
        if (savedInstanceState == null) {
            prize.call(inputMultiple.get());
        }
    }

    @Override
    public void onDestroyView() {
        // Released before super so no subscription updates views that are being torn down.
        viewSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle fromIntent) {
        super.onParseArguments(savedInstanceState, fromIntent);
        // Each check below shows the same config error and finishes. invalidConfig is set only by
        // the play type check.
        lotteryConfig = BasicDataManager.getInstance().getData().getBettingConfig().getSports();
        if (lotteryConfig == null) {
            showMessage(getString(R.string.betting_error_betting_config_not_found));
            finish();
            return;
        }
        bettingConfig = lotteryConfig.getLotteries().findFirst(new LotteryTypeFilter(this));
        if (bettingConfig == null) {
            showMessage(getString(R.string.betting_error_betting_config_not_found));
            finish();
            return;
        }
        playTypes = bettingConfig.getPlayTypes();
        if (ArrayWrapper.isNullOrEmpty(playTypes)) {
            showMessage(getString(R.string.betting_error_betting_config_not_found));
            finish();
            return;
        } else {
            // Every play type of the category needs an entry in the configured play types; the
            // first one missing stops parsing.
            for (final ISportsPlayType sportsPlayType : getBettingCategory().getPlayTypes()) {
                if (playTypes.any(new PlayTypeIdFilter(this, sportsPlayType))) continue;
                invalidConfig = true;
                showMessage(getString(R.string.betting_error_betting_config_not_found));
                finish();
                return;
            }
            // Saved state wins over the intent, so edits made on this screen survive recreation.
            Bundle arguments = savedInstanceState == null ? fromIntent : savedInstanceState;
            matchSelectedList = arguments.getParcelableArrayList("MATCH_SELECTED_LIST");
            selection = (S) arguments.getParcelable("SELECTION");
            // An empty list shows its own message and finishes. selection has already been read.
            if (matchSelectedList == null || matchSelectedList.isEmpty()) {
                showMessage(R.string.betting_sports_error_dialog_match_type_selected_null);
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing focus fires the box's focus listener, which resets focusIndex and
        // focusOptionId.
        if (focusedEditText != null) {
            focusedEditText.clearFocus();
            focusedEditText = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys onParseArguments reads, so a restore gets the edited list and
        // selection.
        outState.putParcelableArrayList("MATCH_SELECTED_LIST", matchSelectedList == null ? null : matchSelectedList);
        outState.putParcelable("SELECTION", selection == null ? null : selection);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_sports_jj_betting_confirm, container, false);
    }

    @Override
    public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
        if ("PASS_MODE".equals(dialog.getTag())) {
            if (result instanceof PassModeSelectedHolder) {
                PassModeSelectedHolder holder = (PassModeSelectedHolder) result;
                dialog.dismiss();
                // The Normal category keeps no dan flags. Any set flags are cleared and the rows
                // refreshed before the new mode is published.
                if(holder.getPassModeSelected().getCategory().equals(PassCategory.Normal)) {
                    if (selection.getDanCount() > 0) {
                        selection.enumerate(new DanResetter(this));

                        refreshOptions();
                    }
                }
                // Publishing updates the pass mode button, and updateMultiple recounts units for
                // the new pass types.
                passModeSubject.set(holder.getPassModeSelected());
                updateMultiple();
            }
        } else {
            // Dialogs with other tags are left to the superclass.
            super.handleDialogEvent(dialog, result);
        }
    }

    protected void refreshOptions() {
        adapter.refresh();
    }

    @Override
    protected void clearInputs() {
        selection.clear();
    }

    /**
     * One entry per match id from SportsSchemes.getSelectionIds. Option ids are comma-joined in
     * getOptions order, together with the dan flag. For example, match 1001 with options 0 and 2,
     * marked dan, gives (1001, "0,2", true).
     */
    protected ArrayWrapper<SchemeCreateRequest.SportsContent> getSportsContents() {
        int[] matchIds = SportsSchemes.getSelectionIds(selection);
        SchemeCreateRequest.SportsContent[] sportsContents = new SchemeCreateRequest.SportsContent[matchIds.length];
        for (int i = 0; i < matchIds.length; i++) {
            int matchId = matchIds[i];
            StringBuilder builder = new StringBuilder();
            for (O option : selection.getOptions(matchId)) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(option.getId());
            }
            sportsContents[i] = new SchemeCreateRequest.SportsContent(matchId, builder.toString(), selection.isDan(matchId));
        }
        return ArrayWrapper.of(sportsContents);
    }

    @Override
    protected void setActivityResult() {
        // Dan flags are cleared before the selection is handed back, so the caller never receives
        // them.
        if (selection.getDanCount() > 0) {
            selection.enumerate(new DanResetter(this));
        }
        Intent intent = new Intent();
        intent.putExtra("SELECTION", selection);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    protected SchemeCreateRequest.SportsSchemeContent createSchemeContent() {
        // Cost comes from costState and the multiple from multipleState; the last argument is
        // null.
        return new SchemeCreateRequest.SportsSchemeContent(getLotteryType().getId(), getPlayType().getId(), costState.get(), getBettingCategory().getId(), multipleState.get(), getPassTypeStrings(), getSportsContents(), null);
    }

    /**
     * Options are grouped by the index of their play type in getPlayTypes(), then shown in that
     * play-type order. Options whose play type is not listed are skipped. Inside a group they are
     * sorted by ascending option id.
     */
    protected void bindPlayTypeOptions(View container, SportsBettingSalesDataItem item, final int index) {
        LinearLayout gridView = (LinearLayout) container;
        // Rows are rebuilt from scratch on every bind. A null option list leaves the container
        // empty.
        gridView.removeAllViews();
        List<MixOption> mixOptions = getMixOptions(item.getMatchId());
        if (mixOptions == null) {
            return;
        }
        // Indexes 0..n−1 of getPlayTypes(), boxed so they can key the map. Iterating this array,
        // not the map, fixes the display order.
        Integer[] playTypeIds = new Integer[getPlayTypes().length];
        for (int i = 0; i < playTypeIds.length; i++) {
            playTypeIds[i] = i;
        }
        final Map<Integer, List<MixOption>> groupOptions = new HashMap<Integer, List<MixOption>>();
        for (MixOption mixOption : mixOptions) {
            Integer playTypeIndex = null;
            for (Integer playTypeId : playTypeIds) {
                if (getPlayTypes()[playTypeId].getId() == mixOption.getPlayType()) {
                    playTypeIndex = playTypeId;
                    break;
                }
            }
            if (playTypeIndex == null) {
                continue;
            }
            List<MixOption> options = groupOptions.containsKey(playTypeIndex) ? groupOptions.get(playTypeIndex) : new ArrayList<MixOption>();
            if (!groupOptions.containsKey(playTypeIndex)) {
                groupOptions.put(playTypeIndex, options);
            }
            options.add(mixOption);
        }

        for (final Integer playTypeId : playTypeIds) {
            if (!groupOptions.containsKey(playTypeId)) continue;
            mixOptions = groupOptions.get(playTypeId);
            Collections.sort(mixOptions, new MixOptionComparator(this));
            for (final MixOption option : mixOptions) {
                View view = createOptionView(option, item, index);
                // Each option row is 54 dp tall.
                gridView.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(getActivity(), 54)));
            }
        }
    }

    protected void updateMultiple() {
        // inputMultiple feeds the prize pipeline in onViewCreated, so this is how option, remove
        // and pass-mode changes reach the estimate. An unchanged count also goes through
        // provides().
        int multiple = countUnits();
        boolean same = multiple == inputMultiple.get();
        inputMultiple.set(multiple);
        if (same) {
            inputMultiple.provides();
        }
    }

    /**
     * Field instead of local variable so MultipleCounter can add to it; it is reset each time
     * countOptions runs.
     */
    int totalMultiple;

    /**
     * Not reentrant, because MultipleCounter adds into the shared totalMultiple field.
     */
    protected int countOptions() {
        totalMultiple = 0;
        selection.enumerate((EntryVisitor) new MultipleCounter(this));
        return totalMultiple;
    }

    /**
     * In single mode every chosen option counts its own multiple. Otherwise the count depends on the pass
     * types. With no pass mode chosen, the count is 0, so the amount is 0 until the user picks
     * one.
     */
    protected int countUnits() {
        if (isSingleMode()) {
            return countOptions();
        } else if (passModeSubject.get() == null) {
            return 0;
        }
        // The arrays are sized by selection.getCount() and filled in enumeration order.
        final int[] optionCounts = new int[selection.getCount()];
        final boolean[] isDanFlags = new boolean[selection.getCount()];
        // The collector fills the per-match option counts and dan flags. SportsUnitsCountUtil then
        // combines them with the chosen pass types.
        selection.enumerate((EntryVisitor) new DanSelectionCollector(this, optionCounts, isDanFlags));
        return SportsUnitsCountUtil.countUnits(optionCounts, isDanFlags, passModeSubject.get().getPassTypes());
    }

    public abstract ISportsBettingCategory getBettingCategory();

    /**
     * A frame with the close icon centred. Its click removes the whole match, using the match id
     * tag that setMatchIdTag put on the frame, then rebuilds the list.
     */
    protected View createCloseButton() {
        RelativeLayout frame = new RelativeLayout(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.core_close, null, false);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        frame.addView(view, lp);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selection.remove(((Integer) view.getTag(R.id.betting_sports_option_match_id_tags)));
                refreshOptions();
            }
        });
        return frame;
    }
}
