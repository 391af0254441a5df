/*
 * Shows a paged list of live scores, or of match results in result mode, for one score column, and
 * keeps the rows current as football and basketball changes arrive. createPagingRequest builds
 * each request from the presenter's lottery type, the chosen match names and, in result mode, the
 * selected match date. A loaded page is appended to the adapter, while appended results replace
 * the list. onViewCreated puts the state view, the list adapter, the date drop-down and every
 * change stream into one composite subscription, and onDestroyView ends it. The ScoreSwitchEvent
 * posts tell the event bus whether any listed match is still unfinished.
 */
package com.star.lottery.o2o.match.views.score;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.models.MatchTypeInfo;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.StringListHolder;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.widgets.adapters.AdapterDataProvider;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.adapters.ListAdapter;
import com.star.lottery.o2o.core.widgets.adapters.OnDataHandler;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.analysis.BasketballScoreUtil;
import com.star.lottery.o2o.match.analysis.MatchScoreNotifier;
import com.star.lottery.o2o.match.analysis.ScoreViewFactory;
import com.star.lottery.o2o.match.analysis.ScoreViewHolder;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.MatchChangeType;
import com.star.lottery.o2o.match.defines.ScoreColumnType;
import com.star.lottery.o2o.match.event.MatchChangeEvent;
import com.star.lottery.o2o.match.models.LiveScoreData;
import com.star.lottery.o2o.match.models.ScoreInfo;
import com.star.lottery.o2o.match.requests.LiveScoreRequest;
import com.star.lottery.o2o.match.requests.LiveScoreResultRequest;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 即时比分
 */
public class LiveScoreFragment extends BaseScoreListFragment<ScoreViewHolder, LiveScoreData> implements AdapterDataProvider, OnDataHandler {
    /**
     * 存放参数的KEY：比分栏目类型
     */
    private static final String LiveScoreFragment_Argument_SCORE_COLUMN_TYPE = "LiveScoreFragment_Argument_SCORE_COLUMN_TYPE";

    /**
     * 请求数据的存放对象
     */
    protected ListAdapter<ScoreViewHolder, ScoreInfo> listAdapter;
    /**
     * 启动参数：比分栏目类型
     */
    private ScoreColumnType scoreColumnType;

    /**
     * 用于监听的总的订阅
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * Separator views looked up in onViewCreated. The inflated layout may lack them, so every use
     * is null-checked. handleRecords shows them once records arrive, and cleanData hides them
     * again.
     */
    private View pullToRefreshSeparator;
    private View separatorBottom;

    /**
     * 当前的比赛日期
     */
    final ValueSubject<CodeNamePair> selectedMatchDate = ValueSubject.create();

    /**
     * 比赛类型
     */
    ArrayWrapper<MatchTypeInfo> matchTypes;

    /**
     * 下拉框子项
     */
    ArrayWrapper<CodeNamePair> dropDownItems;

    /**
     * 状态视图
     */
    private SimpleStateView stateView;

    /**
     * 下拉框窗口
     */
    PopupWindow dropDownWindow;
    /**
     * 下拉框是否显示中
     */
    boolean isDropDownShown = false;

    /**
     * Match names chosen in the MATCH_TYPES_OPTIONAL dialog. Both request types send them as a
     * filter, and the field stays null until a choice is made.
     */
    String[] matchNames;

    /**
     * Whether the next request asks for the scheme amount.
     */
    boolean hasSchemeAmount;

    /**
     * 创建启动参数
     * 
     * @param scoreColumnType
     *            比分栏目类型
     * @return 返回保存启动参数后的{@link Bundle}对象
     */
    public static Bundle createArguments(ScoreColumnType scoreColumnType) {
        Bundle bundle = new Bundle();

        // Stored under the same key that onSaveInstanceState writes, so onParseArguments can read
        // the column type from either bundle.
        bundle.putParcelable(LiveScoreFragment_Argument_SCORE_COLUMN_TYPE, scoreColumnType);

        return bundle;
    }

    /**
     * 构建下拉窗口的内容视图
     * 
     * @param padL
     *            左内边距
     * @param padT
     *            上内边距
     * @param padR
     *            右内边距
     * @param padB
     *            下内边距
     * @return 返回构建好的内容视图
     */
    final View createDropDownView(int padL, int padT, int padR, int padB) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        // Adds one row per drop-down item. The row whose code matches the selected match date gets
        // the remarkable text color and the rest get the primary color. A click on a row selects
        // that row's own pair.
        for (int i = 0; i < dropDownItems.size(); i++) {
            CodeNamePair dropDownItem = dropDownItems.get(i);

            TextView item = new TextView(getActivity());
            if (dropDownItem.getCode() == selectedMatchDate.get().getCode()) {
                item.setTextColor(getActivity().getResources().getColor(R.color.core_text_remarkable));
            } else {
                item.setTextColor(getActivity().getResources().getColor(R.color.core_text_primary));
            }
            item.setText(dropDownItem.getName());
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(
                    R.dimen.core_text_medium));
            item.setBackgroundResource(R.drawable.match_score_drop_down_item_bg);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padL, padT, padR, padB);
            item.setOnClickListener(new SelectPairClickListener(this, dropDownItem));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.match_score_drop_down_item_height));

            // Each row after the first gets a negative top margin of one pixel, so it overlaps the
            // bottom edge of the row above.
            if (i > 0) {
                lp.setMargins(0, -1, 0, 0);
            }
            layout.addView(item, lp);
        }

        // Filler below the rows: zero height with weight 1 makes it take the rest of the layout's
        // height, and tapping it dismisses the drop-down.
        View viewEmpty = new View(getActivity());
        viewEmpty.setBackgroundDrawable(new ColorDrawable(0x6A000000));
        LinearLayout.LayoutParams lpEmpty = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        lpEmpty.weight = 1;
        layout.addView(viewEmpty, lpEmpty);
        viewEmpty.setOnClickListener(new DismissPopupClickListener(this));

        return layout;
    }

    /**
     * 创建即时比分的Fragment实例
     *
     * @param scoreColumnType
     *            比分栏目类型
     * @param presenter
     *            未使用
     * @return 返回即时比分的Fragment实例
     */
    public static LiveScoreFragment newInstance(ScoreColumnType scoreColumnType, Fragment presenter) {
        LiveScoreFragment fragment = new LiveScoreFragment();
        fragment.setArguments(createArguments(scoreColumnType));

        return fragment;
    }

    public ScoreViewHolder createViewHolder(ViewGroup parent) {
        return ScoreViewFactory.createScoreView(getActivity(), getLotteryType());
    }

    /**
     * Returns the adapter's item list; the change listeners pass this list to the score utilities
     * together with the loader.
     */
    protected List<ScoreInfo> getScores() {
        return listAdapter.getItems();
    }

    @Override
    protected void requestData(int requestType, Action1 responseAction) {
        // When the presenter holds no match ids, the scheme amount flag is turned on. Nothing in
        // this class turns it off, and createPagingRequest sends it only for a logged-in user.
        if (presenter.getMatchIds().get() == null) {
            hasSchemeAmount = true;
        }
        super.requestData(requestType, responseAction);
    }

    @Override
    protected void onPageLoaded(LiveScoreData results) {
        // A loaded page is appended to the adapter, whereas onResultsAppended replaces the items
        // through handleRecords.
        handleLiveScoreData(results);
    }

    public void bindScoreItem(ScoreViewHolder viewHolder, ScoreInfo scoreInfo, int positon) {
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            // Football rows are recorded in holders against their score, so setLoading can pass
            // them to notifyLiveScores.
            holders.put(viewHolder, scoreInfo);
        }
        // The first row hides its divider; every later row shows one.
        viewHolder.getDivider().setVisibility((positon == 0) ? View.GONE : View.VISIBLE);
        // Pending change types for this match, looked up in loader by schedule id. They are passed
        // to the team and score setters below.
        List<MatchChangeType> changes = this.loader.get(scoreInfo.getScheduleId());
        ScoreViewFactory.updateAttentionIcon(this.getActivity(), viewHolder.getAttentionIcon(), this.getLotteryType(),
                scoreInfo.getScheduleId(), ScoreViewFactory.isMatchCompleted(scoreInfo.getState(), this.getLotteryType()));

        ScoreViewFactory.setMatchInfoText(this.getActivity(), this.getLotteryType(), viewHolder.getMatchInfo(),
                scoreInfo);

        if (getLotteryType().getSportType().equals(SportType.Football)) {
            MatchScoreNotifier.bindMatchStatus(this.getActivity(), viewHolder.getMatchState(), scoreInfo,
                    this.getLotteryType(), true, loading);
        } else if (getLotteryType().getSportType().equals(SportType.Basketball)) {
            BasketballScoreUtil.updateStateView(this.getActivity(), viewHolder.getMatchState(), scoreInfo,
                    this.getLotteryType(), true);
        }

        // Football team views also get the red card counts through setTeamInfo; other sports use
        // setTeam without them.
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            viewHolder.getHomeTeam().setTeamInfo(true, scoreInfo.getHomeTeam(), scoreInfo.gethRedCard(),
                    MatchChangeType.isHomeTeamMatchStateChange(changes), scoreInfo.getHLogoLink());
            viewHolder.getGuestTeam().setTeamInfo(false, scoreInfo.getGuestTeam(), scoreInfo.getgRedCard(),
                    MatchChangeType.isGuestTeamMatchStateChange(changes), scoreInfo.getGLogoLink());
        } else {
            viewHolder.getHomeTeam().setTeam(true, scoreInfo.getHomeTeam(),
                    MatchChangeType.isHomeTeamMatchStateChange(changes), scoreInfo.getHLogoLink());
            viewHolder.getGuestTeam().setTeam(false, scoreInfo.getGuestTeam(),
                    MatchChangeType.isGuestTeamMatchStateChange(changes), scoreInfo.getGLogoLink());
        }

        if (getLotteryType().getSportType().equals(SportType.Football)) {
            MatchScoreNotifier.setMatchScores(this.getActivity(), viewHolder.getHomeScore(), viewHolder.getGuestScore(),
                    scoreInfo, changes);
        } else if (getLotteryType().getSportType().equals(SportType.Basketball)) {
            BasketballScoreUtil.updateScoreViews(this.getActivity(), viewHolder.getHomeScore(),
                    viewHolder.getGuestScore(), scoreInfo, changes);
        }

        // Both sports put the handicap in the rf view. Basketball also fills the zf view with the
        // total, and football fills the half-time score.
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            MatchScoreNotifier.showHandicap(viewHolder.getRfView(), scoreInfo);
        } else if (getLotteryType().getSportType().equals(SportType.Basketball)) {
            BasketballScoreUtil.setHandicapText(viewHolder.getRfView(), scoreInfo);
        }

        if (getLotteryType().getSportType().equals(SportType.Basketball)) {
            BasketballScoreUtil.setTotalText(viewHolder.getZfView(), scoreInfo);
        }

        if (getLotteryType().getSportType().equals(SportType.Football)) {
            MatchScoreNotifier.showHalfScore(viewHolder.getHalfScore(), scoreInfo, true);
        }

        // Tags the clickable view with the schedule id as an Integer, so whatever handles the
        // click can read the match from the view.
        viewHolder.getClickableView().setTag(Integer.valueOf(scoreInfo.getScheduleId()));
    }

    /**
     * Replaces the adapter's items with the given records. Before that, it shows the separators
     * when there are records. If this is the presenter's current column, it also posts a
     * ScoreSwitchEvent: true when at least one match is unfinished, false when all are completed.
     */
    protected void handleRecords(LiveScoreData data) {
        ArrayWrapper<ScoreInfo> scores = data.getRecords();

        if (!ArrayWrapper.isNullOrEmpty(scores)) {
            if (pullToRefreshSeparator != null) {
                pullToRefreshSeparator.setVisibility(View.VISIBLE);
            }
            if (separatorBottom != null) {
                separatorBottom.setVisibility(View.VISIBLE);
            }
        }
        if (presenter != null
                && presenter.getScoreColumnTypes().get().equals(getColumnType())) {
            getEventBus().onNext(ScoreSwitchEvent.of(!ScoreViewFactory.allMatchesCompleted(getLotteryType(), scores.toList())));
        }
        listAdapter.setItems(data.getRecords(), data.isHasMore());
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // Only football rows are notified, and an empty list leaves nothing to notify. Any
        // exception from reading the scores or from the notification is logged and swallowed, so
        // the base loading change made above still stands.
        try {
            if (getLotteryType().getSportType().equals(SportType.Football)) {
                if (getScores() == null || getScores().size() == 0) {
                    return;
                }
                MatchScoreNotifier.notifyLiveScores(this.getActivity(), this.getLotteryType(), loading, holders);
            }
        } catch (Exception ex) {
            Log.e("LiveScoreFragment", "updateFlashTime exception -> " + ex.getMessage());
        }
    }

    @Override
    protected void onResultsAppended(LiveScoreData results) {
        handleRecords(results);
    }

    /**
     * Appends the records. For the current column it posts ScoreSwitchEvent(true) when an appended
     * match is unfinished and posts nothing otherwise, unlike handleRecords, which can post false.
     */
    protected void handleLiveScoreData(LiveScoreData data) {
        if (presenter.getScoreColumnTypes().get().equals(getColumnType())) {
            if (!ScoreViewFactory.allMatchesCompleted(getLotteryType(), data.getRecords().toList())) {
                getEventBus().onNext(ScoreSwitchEvent.of(true));
            }
        }
        listAdapter.appendItems(data.getRecords(), data.isHasMore());
    }

    @Override
    public void bind(BaseViewHolder2 holder, Object data, int position) {
        // The casts match the adapter's ListAdapter<ScoreViewHolder, ScoreInfo> typing.
        bindScoreItem((ScoreViewHolder) holder, (ScoreInfo) data, position);
    }

    @Override
    protected ScoreColumnType getColumnType() {
        return scoreColumnType;
    }

    @Override
    protected void cleanData() {
        if (pullToRefreshSeparator != null) {
            pullToRefreshSeparator.setVisibility(View.GONE);
        }
        if (separatorBottom != null) {
            separatorBottom.setVisibility(View.GONE);
        }
        this.listAdapter.clear();
    }

    @Override
    public BaseViewHolder2 create(ViewGroup viewGroup) {
        return createViewHolder(viewGroup);
    }

    @Override
    protected void refreshView() {
        this.listAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getItemCount() {
        return listAdapter.getItemCount();
    }

    @Override
    public void handleDialogEvent(DialogFragment dialogFragment, DialogResult dialogResult) {
        String tag = dialogFragment.getTag();
        // Only the match type dialog is handled here. Its chosen names become the request filter,
        // and cleanAndReload fetches again with them. Any other dialog tag goes to the base class.
        if ("MATCH_TYPES_OPTIONAL".equals(tag)) {
            if (StringListHolder.class.isInstance(dialogResult)) {
                StringListHolder value = (StringListHolder) dialogResult;
                dialogFragment.dismiss();
                this.matchNames = (String[]) value.getList().toArray();
                this.cleanAndReload();
            }
        } else {
            super.handleDialogEvent(dialogFragment, dialogResult);
        }
    }

    @Override
    protected boolean shouldAutoRefresh() {
        return ScoreViewFactory.allMatchesCompleted(this.getLotteryType(), getScores());
    }

    @Override
    protected BasePagingLotteryRequest<LiveScoreData, ?> createPagingRequest() {
        // Result mode builds a LiveScoreResultRequest that also carries the selected match date
        // code, or null when no date is selected; live mode builds a LiveScoreRequest. Both carry
        // the presenter's lottery type id and matchNames. Both ask for the scheme amount only when
        // the flag is set and the user is logged in.
        return (isResultMode()) ? LiveScoreResultRequest.create()
                .setLotteryType(presenter.getScoreLotteryTypes().get().getId())
                .setMatchNames(this.matchNames)
                .setMatchDateCode(selectedMatchDate.get() == null ? null : selectedMatchDate.get().getCode())
                .setHasSchemeAmount(hasSchemeAmount && UserLoginManager.getInstance().isLoggedIn()) : LiveScoreRequest
                .create().setLotteryType(presenter.getScoreLotteryTypes().get().getId())
                .setMatchNames(this.matchNames)
                .setHasSchemeAmount(hasSchemeAmount && UserLoginManager.getInstance().isLoggedIn());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Result mode inflates the layout that holds the date header looked up in onViewCreated;
        // other columns use the plain core list layout. onViewCreated casts core_list_content to
        // ListView in either case.
        return isResultMode() ? inflater.inflate(R.layout.match_score_match_result_score, container, false) : inflater
                .inflate(R.layout.core_list, container, false);
    }

    @Override
    public void onDestroy() {
        // The adapter binding is also held by the composite subscription ended in onDestroyView;
        // releasing it here again is harmless.
        listAdapter.stateProperty.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Ends every binding and listener added in onViewCreated, which runs
        // ClearListAdapterAction. This happens before selectedMatchDate is cleared, so the date
        // label subscriber never receives the null.
        this.subscription.unsubscribe();
        this.selectedMatchDate.set(null);
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);

        // Saved state takes priority over the launch arguments; both hold the column type under
        // the same key.
        Bundle bundle = savedInstanceState == null ? arguments : savedInstanceState;

        scoreColumnType = bundle.getParcelable(LiveScoreFragment_Argument_SCORE_COLUMN_TYPE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(LiveScoreFragment_Argument_SCORE_COLUMN_TYPE, scoreColumnType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PublishSubject<Event> eventBus = getEventBus();

        ListView listView = (ListView) view.findViewById(R.id.core_list_content);

        this.pullToRefreshSeparator = view.findViewById(R.id.core_list_pull_to_refresh_separator);
        this.separatorBottom = view.findViewById(R.id.core_list_separator_bottom);

        CompositeSubscription compositeSubscription = new CompositeSubscription();

        // Stored at once, so onDestroyView ends everything added to the composite below.
        this.subscription = compositeSubscription;

        this.stateView = this.getStateView(listView);

        if (this.stateView != null) {
            stateView.setEmptyTips(this.getEmptyTips());
            // The state view follows the fragment's latest state and the data subject's errors,
            // and its reload request calls reload.
            compositeSubscription.add(this.stateView.stateProperty.bind(state.replayLast()));
            compositeSubscription.add(this.stateView.errorProperty.bind(Subject.observeErrors()));
            this.stateView.setOnReloadListener(new FragmentReloadListener(this));
            this.setStateView(this.stateView);
        }

        // The fragment serves as both the data provider and the row binder. The adapter also gets
        // the state view, which can be null here.
        this.listAdapter = ListAdapter.create(this, this, this.stateView);
        compositeSubscription.add(this.listAdapter.stateProperty.bind(state.replayLast()));

        listView.setAdapter(this.listAdapter);

        // Subscriptions.create runs ClearListAdapterAction when the composite is unsubscribed, so
        // list teardown happens in onDestroyView.
        compositeSubscription.add(Subscriptions.create(new ClearListAdapterAction(this, listView)));

        // Sets the ready-state icon to match the sport; other sports keep whatever icon the state
        // view already has.
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            this.stateView.setStateIcon(State.READY, R.mipmap.match_icon_football);
        } else if (getLotteryType().getSportType().equals(SportType.Basketball)) {
            this.stateView.setStateIcon(State.READY, R.mipmap.match_icon_basketball);
        }

        if (isResultMode()) {
            this.setEmptyTips("暂无赛果数据");
        } else {
            this.setEmptyTips("暂无即时比分赛事");
        }

        compositeSubscription.add(listAdapter.loadActions().subscribe(new LoadStateListener(this)));

        if (isResultMode()) {
            TextView optionView = (TextView) view.findViewById(R.id.match_score_result_header_option);
            // Index 2 of getCompoundDrawables is the right-hand drawable. Its intrinsic width goes
            // to the drop-down click listener as optionMaxWidth.
            int optionMaxWidth = optionView.getCompoundDrawables()[2].getIntrinsicWidth();

            view.findViewById(R.id.match_score_result_header).setOnClickListener(
                    new DropDownClickListener(this, optionView, optionMaxWidth));
            // Each change of the selected match date updates the header label through
            // MatchDateLabelAction.
            compositeSubscription.add(selectedMatchDate.subscribe(new MatchDateLabelAction(this,
                    view.findViewById(R.id.match_score_result_header_container), optionView)));
        }

        compositeSubscription.add(Subject.observeValues().subscribe(new LiveScoreDataAction(this)));

        // Column switches, match type events and attention changes each get their own listener,
        // all tied to this view's lifetime.
        compositeSubscription.add(presenter.getScoreColumnTypes().replayLast()
                .subscribe(new ColumnTypeSwitchAction(this)));
        compositeSubscription.add(eventBus.ofType(MatchChangeEvent.class).subscribe(new MatchTypesClickAction(this)));
        compositeSubscription.add(AttentionManager.getInstance().getChanges().subscribe(new AttentionChangeAction(this)));

        // Both sport listeners are subscribed whatever the lottery type is; each one checks the
        // sport and the current column before applying a batch.
        compositeSubscription.add(presenter.getFootballChanges().observeValues()
                .subscribe(new FootballChangeListener(this)));
        compositeSubscription.add(presenter.getBasketballChanges().observeValues()
                .subscribe(new BasketballChangeListener(this)));
    }

    @Override
    protected void refreshUi() {
        this.listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void reload() {
        // A reload asks for the scheme amount again and posts ScoreSwitchEvent(false) before the
        // base class reloads.
        this.hasSchemeAmount = true;
        getEventBus().onNext(ScoreSwitchEvent.of(false));
        super.reload();
    }

    boolean isResultMode() {
        // Result mode chooses the layout, the empty tips, the request type and whether the date
        // drop-down is wired.
        return ScoreColumnType.Result.equals(getColumnType());
    }

    @Override
    protected void setIsShowStateView(boolean isShow) {
        // The adapter exists only after onViewCreated; a call made before then does nothing.
        if (listAdapter != null) {
            listAdapter.setShowStateView(isShow);
        }
    }
}
