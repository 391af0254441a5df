/*
 * Shows the user's followed matches for the presenter's current lottery type as an expandable
 * list, grouped by match-date text, with a pinned header and a delete button on each group.
 * Requests are built from the schedule ids held by AttentionManager. onResultsAppended runs
 * applyScoreRecords, which resets the adapter via setPage, expands every group and cancels
 * attentions missing from the response; onPageLoaded runs appendScoreRecords, which adds a page.
 * Both post a ScoreSwitchEvent about unfinished matches, but only while the attention column is
 * selected. Subscriptions made in onViewCreated end in onDestroyView; the adapter state binding
 * made in onCreate ends in onDestroy.
 */
package com.star.lottery.o2o.match.views.score;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.models.ExpandableData;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.widgets.PinnedHeaderExpandableListView;
import com.star.lottery.o2o.core.widgets.OnHeaderUpdateListener;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.adapters.ExpandableItemHelper;
import com.star.lottery.o2o.core.widgets.adapters.ExpandableBinder;
import com.star.lottery.o2o.core.widgets.adapters.ExpandableHolderFactory;
import com.star.lottery.o2o.core.widgets.adapters.PagingExpandableAdapter;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.analysis.BasketballScoreUtil;
import com.star.lottery.o2o.match.analysis.MatchScoreNotifier;
import com.star.lottery.o2o.match.analysis.ScoreViewFactory;
import com.star.lottery.o2o.match.analysis.ScoreViewHolder;
import com.star.lottery.o2o.match.defines.MatchChangeType;
import com.star.lottery.o2o.match.defines.ScoreColumnType;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.models.AttentionMatchScoreData;
import com.star.lottery.o2o.match.models.ScoreInfo;
import com.star.lottery.o2o.match.requests.AttentionMatchScoreRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class AttentionMatchScoreFragment extends BaseScoreListFragment<ScoreViewHolder, AttentionMatchScoreData> implements ExpandableBinder<ScoreHolder, Group, ScoreViewHolder, ScoreInfo>, ExpandableHolderFactory<ScoreHolder, ScoreViewHolder>, ExpandableItemHelper<Group, ScoreInfo>, OnHeaderUpdateListener {

    /**
     * Found in onViewCreated and may be null when the layout lacks core_loading_state;
     * onViewCreated and setIsShowStateView check for that.
     */
    SimpleStateView stateView;
    PagingExpandableAdapter<ScoreHolder, Group, ScoreViewHolder, ScoreInfo> groupAdapter;
    boolean hasStaleData = false;
    /**
     * Set to true by reload and by requestData when the presenter has no match ids; buildRequest
     * asks for scheme amounts only when this is true and the user is logged in.
     */
    boolean needSchemeAmount;

    /**
     * Starts empty, so onDestroyView can unsubscribe even if onViewCreated never replaced it with
     * its CompositeSubscription.
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * View-tag keys under which createGroupHolder stores the arrow and delete button on the title
     * view, so bindGroup finds them without another view lookup.
     */
    private final static int deleteTagKey = R.id.match_expandable_list_delete;
    private final static int arrowTagKey = R.id.match_expandable_list_arrow;

    public static AttentionMatchScoreFragment newInstance() {
        return new AttentionMatchScoreFragment();
    }

    @Override
    protected boolean isCanPullDownRefresh() {
        // Pull-down refresh is allowed only when at least one match is followed for the current
        // lottery type; a null list counts as none.
        final List<Integer> idList = AttentionManager.getInstance().getAttentions(presenter.getScoreLotteryTypes().get());
        return idList != null && idList.size() > 0;
    }

    @Override
    protected void refreshUi() {
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Files the item into the group whose title equals the item's match-date text, first creating
     * and appending that group if none matches. Returns true only when a new group was made: two
     * items with the same date text give true and then false, leaving one group that holds both.
     */
    public boolean isNewItem(List<ExpandableData<Group, ScoreInfo>> groups, ScoreInfo item) {
        boolean isAdd = false;
        final String dateText = getItemTitle(item);
        ExpandableData<Group, ScoreInfo> group = findGroupByTitle(groups, dateText);
        if (group == null) {
            isAdd = true;
            group = new ExpandableData<Group, ScoreInfo>(new Group(dateText));
            groups.add(group);
        }
        group.addItem(item);
        return isAdd;
    }

    /**
     * Linear search for an exact title match; returns the first matching group, or null when there
     * is none.
     */
    protected ExpandableData findGroupByTitle(List<ExpandableData<Group, ScoreInfo>> groups, String title) {
        for (ExpandableData<Group, ScoreInfo> group : groups) {
            if (group.getGroup().getTitle().equals(title)) {
                return group;
            }
        }
        return null;
    }

    @Override
    protected BasePagingLotteryRequest createPagingRequest() {
        return buildRequest();
    }

    @Override
    protected void requestData(int page, Action1 callback) {
        // With no match ids on the presenter, scheme amounts are requested for this load as well.
        if (presenter.getMatchIds().get() == null) {
            needSchemeAmount = true;
        }
        super.requestData(page, callback);
    }

    /**
     * A null or empty list counts as finished. Otherwise the list is finished only if every match
     * is completed for the current lottery type, so a single live match returns false.
     */
    protected boolean isListFinished(List<ScoreInfo> scoreInfos) {
        if (scoreInfos == null || scoreInfos.size() == 0) {
            return true;
        }
        for (ScoreInfo item : scoreInfos) {
            if (!ScoreViewFactory.isMatchCompleted(item.getState(), getLotteryType())) {
                return false;
            }
        }
        return true;
    }

    protected List<Integer> collectScheduleIds() {
        // Flattens the schedule ids of all items, group by group, in adapter order.
        List<Integer> ids = new ArrayList();
        final List<ExpandableData<Group, ScoreInfo>> groups = getGroups();
        for (ExpandableData<Group, ScoreInfo> group : groups) {
            for (ScoreInfo item : group.getItems()) {
                ids.add(item.getScheduleId());
            }
        }
        return ids;
    }

    public List<ExpandableData<Group, ScoreInfo>> getGroups() {
        return groupAdapter.getGroups();
    }

    @Override
    protected void onPageLoaded(AttentionMatchScoreData results) {
        appendScoreRecords(results);
    }

    @Override
    protected void onResultsAppended(AttentionMatchScoreData results) {
        applyScoreRecords(results);
    }

    protected void appendScoreRecords(AttentionMatchScoreData scoreRecords) {
        // The switch is driven only while the attention column is selected, and here it is only
        // ever turned on, never off.
        if (presenter.getScoreColumnTypes().get().equals(getColumnType())) {
            if (!isListFinished(scoreRecords.getRecords().toList())) {
                getEventBus().onNext(ScoreSwitchEvent.of(true));
            }
        }
        // appendPage returns the titles of the groups this page touched; each one the adapter can
        // still index is expanded so its new rows show open.
        List<String> groupTitles = groupAdapter.appendPage(scoreRecords.getRecords(), scoreRecords.isHasMore());
        for (String title : groupTitles) {
            Integer index = groupAdapter.indexOfGroup(title);
            if (index != null) {
                groupList.expandGroup(index);
            }
        }
    }

    protected void applyScoreRecords(AttentionMatchScoreData scoreRecords) {
        if (presenter.getScoreColumnTypes().get().equals(getColumnType())) {
            // Unlike appendScoreRecords, this posts both outcomes, so the switch turns off when
            // every listed match is completed.
            getEventBus().onNext(ScoreSwitchEvent.of(!isListFinished(scoreRecords.getRecords().toList())));
        }
        // The empty view is shown exactly when the response holds no records.
        if (scoreRecords.getRecords().size() == 0) {
            stateView.setIsShowEmptyView(true);
        } else {
            stateView.setIsShowEmptyView(false);
        }
        // setPage replaces the adapter contents, and then every group is expanded.
        groupAdapter.setPage(scoreRecords.getRecords(), scoreRecords.isHasMore());
        final int groupSize = groupAdapter.getGroupCount();
        for (int groupPosition = 0; groupPosition < groupSize; ++groupPosition) {
            groupList.expandGroup(groupPosition);
        }
        // For example, with attentions 5 and 7 and records holding only schedule 7, schedule 5 is
        // cancelled and 7 is kept. The walk goes from the last index down, so entries not yet
        // visited keep their positions even if cancelAttention removes from this same list.
        final List<Integer> attentionIdList = AttentionManager.getInstance().getAttentions(
                presenter.getScoreLotteryTypes().get());
        // drop attentions whose match is no longer among the returned records
        for (int i = attentionIdList.size() - 1; i >= 0; --i) {
            final int recordCount = scoreRecords.getRecords().size();
            boolean found = false;
            for (int j = 0; j < recordCount; j++) {
                if (attentionIdList.get(i).intValue() == scoreRecords.getRecords().get(j).getScheduleId()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                AttentionManager.getInstance().cancelAttention(presenter.getScoreLotteryTypes().get(),
                        attentionIdList.get(i));
            }
        }
        // Redraws the pinned header so it matches the new contents.
        refreshListView();
    }

    @Override
    protected void cleanData() {
        groupAdapter.clearGroups();
    }

    @Override
    protected void refreshView() {
        groupAdapter.notifyDataSetChanged();
    }

    protected AttentionMatchScoreRequest buildRequest() {
        // Lottery type and followed schedule ids are read when the request is built, so each page
        // request reflects the current attentions.
        return AttentionMatchScoreRequest.create().setLotteryType(presenter.getScoreLotteryTypes().get().getId())
                .setScheduleIds(AttentionManager.getInstance().getAttentions(presenter.getScoreLotteryTypes().get()))
                .setHasSchemeAmount(needSchemeAmount && UserLoginManager.getInstance().isLoggedIn());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment itself serves as the adapter's binder, holder factory and item helper.
        groupAdapter = PagingExpandableAdapter.create(this, this, this);
        // The adapter follows the fragment's state stream, starting from the latest value; this
        // binding is released in onDestroy.
        groupAdapter.stateHolder.bind(state.replayLast());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_expandable_list, container, false);
    }

    @Override
    public void onDestroy() {
        groupAdapter.stateHolder.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Ends every subscription added in onViewCreated, which also runs the ClearViewsAction and
        // ClearAdapterAction registered there.
        subscription.unsubscribe();
        super.onDestroyView();
    }

    /**
     * Assigned in onViewCreated; the methods that use it assume the view already exists.
     */
    PinnedHeaderExpandableListView groupList;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        groupList = (PinnedHeaderExpandableListView) view.findViewById(R.id.core_list_content);
        //去掉ExpandableListView默认的分隔线
        groupList.setDivider(null);

        stateView = (SimpleStateView) view.findViewById(R.id.core_loading_state);

        final CompositeSubscription subscription = new CompositeSubscription();
        this.subscription = subscription;

        if (stateView != null) {
            // The state view also serves as the list's empty view, showing this tip in the READY
            // state.
            stateView.setEmptyTips("\u60a8\u8fd8\u6ca1\u8bbe\u7f6e\u5173\u6ce8\u8d5b\u4e8b");
            stateView.setState(State.READY);
            groupList.setEmptyView(stateView);
            ((RelativeLayout.LayoutParams) stateView.getLayoutParams()).topMargin = 114;
            // The READY icon follows the sport; football and basketball each get their own, and
            // other sports keep the default.
            if (getLotteryType().getSportType().equals(SportType.Football)) {
                stateView.setStateIcon(State.READY, R.mipmap.match_icon_football);
            } else if (getLotteryType().getSportType().equals(SportType.Basketball)) {
                stateView.setStateIcon(State.READY, R.mipmap.match_icon_basketball);
            }
            stateView.setOnReloadListener(new AttentionReloadListener(this));
            // Subscriptions.create runs its action when unsubscribed, so this cleanup happens in
            // onDestroyView.
            subscription.add(Subscriptions.create(new ClearViewsAction(this)));
            subscription.add(stateView.stateProperty.bind(state.replayLast()));
            subscription.add(stateView.errorProperty.bind(Subject.observeErrors()));
        }
        groupList.setAdapter(groupAdapter);
        groupList.setOnHeaderUpdateListener(this);

        // These listeners track expand and collapse changes, which bindPinnedHeaderView reads
        // through group.isExpand().
        groupList.setOnGroupExpandListener(new ExpandStateListener(this));
        groupList.setOnGroupCollapseListener(new CollapseStateListener(this));

        subscription.add(Subscriptions.create(new ClearAdapterAction(this)));
        subscription.add(groupAdapter.observeLoadRequests().subscribe(new LoadStateAction(this)));
        // replayLast delivers the current column at once, so the action first runs with the column
        // already selected.
        subscription.add(presenter.getScoreColumnTypes().replayLast().subscribe(new ColumnTypeChangeAction(this)));
        // Changes to the followed matches reach ScoreChangeAction for as long as the view exists.
        subscription.add(AttentionManager.getInstance().getChanges().subscribe(new ScoreChangeAction(this)));

        // Live football and basketball changes are each handled by a subscriber for their own
        // sport.
        subscription.add(presenter.getFootballChanges().observeValues().subscribe(new FootballChangeSubscriber(this)));
        subscription.add(presenter.getBasketballChanges().observeValues().subscribe(new BasketballChangeSubscriber(this)));
    }

    @Override
    public void bindPinnedHeaderView(View groupHolder, int groupPosition) {
        // Fills the floating header with the group title, and an up or down arrow taken from the
        // group's expand flag; a null group leaves the header unchanged.
        final Group group = getGroup(groupPosition);
        if (group != null) {
            final TextView groupTitle = (TextView) groupHolder.findViewById(R.id.match_expandable_list_group_title);
            groupTitle.setText(group.getTitle());
            final ImageView arrow = (ImageView) groupHolder.findViewById(R.id.match_expandable_list_arrow);
            if (group.isExpand()) {
                arrow.setImageResource(R.mipmap.core_rotate_arrow_up);
            } else {
                arrow.setImageResource(R.mipmap.core_rotate_arrow);
            }
        }
    }

    @Override
    protected void setIsShowStateView(boolean isShow) {
        if (stateView != null) {
            stateView.setIsShowView(isShow);
        }
    }

    public Group getGroup(int groupPosition) {
        return groupAdapter.getGroupItem(groupPosition);
    }

    public void refreshListView() {
        // Delegates to the pinned-header list so the floating header is redrawn for the current
        // top group.
        groupList.refreshHeader();
    }

    public String getItemTitle(ScoreInfo item) {
        // This text is the grouping key, so items with the same match-date text share one group.
        return item.getMatchDateText();
    }

    @Override
    protected ScoreColumnType getColumnType() {
        return ScoreColumnType.Attention;
    }

    @Override
    protected int getItemCount() {
        // Counts groups, not matches.
        return groupAdapter.getGroupCount();
    }

    @Override
    public View createPinnedHeaderView() {
        // Inflated without a parent, so layout params are set here to give the header full width
        // and content height.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.match_expandable_list_group, null);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    protected void refreshAdapter() {
        groupAdapter.notifyDataSetChanged();
    }

    public ScoreViewHolder createChildHolder(ViewGroup parentView) {
        return ScoreViewFactory.createScoreView(getActivity(), presenter.getScoreLotteryTypes().get());
    }

    /*
     * 设置子项信息
     */
    public void bindChild(ScoreViewHolder scoreHolder, ScoreInfo item, int groupPosition, int childPosition, boolean isLastChild) {
        // holders is filled only for football, because only football rows take part in
        // notifyLiveScores.
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            // Only rows bound for football are registered, so setLoading sees just the rows the
            // list has bound.
            holders.put(scoreHolder, item);
        }
        // The divider is hidden on the first row of each group, so it appears only between rows.
        scoreHolder.getDivider().setVisibility(childPosition == 0 ? View.GONE : View.VISIBLE);
        // Change types recorded for this match, used below to highlight changed team states and
        // scores.
        final List<MatchChangeType> matchTypes = loader.get(item.getScheduleId());
        ScoreViewFactory.updateAttentionIcon(getActivity(), scoreHolder.getAttentionIcon(), getLotteryType(), item.getScheduleId(),
                ScoreViewFactory.isMatchCompleted(item.getState(), getLotteryType()));
        ScoreViewFactory.setMatchInfoText(getActivity(), presenter.getScoreLotteryTypes().get(), scoreHolder.getMatchInfo(), item);
        // Each part below branches on sport: football gets status, red cards, scores, handicap and
        // half-time score; basketball gets status, scores, handicap and total; any other sport
        // gets only the team names through setTeam.
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            MatchScoreNotifier.bindMatchStatus(getActivity(), scoreHolder.getMatchState(), item, getLotteryType(), true, loading);
        } else if (getLotteryType().getSportType().equals(SportType.Basketball)) {
            BasketballScoreUtil.updateStateView(getActivity(), scoreHolder.getMatchState(), item, getLotteryType(), true);
        }
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            scoreHolder.getHomeTeam().setTeamInfo(true, item.getHomeTeam(), item.gethRedCard(),
                    MatchChangeType.isHomeTeamMatchStateChange(matchTypes), item.getHLogoLink());
            scoreHolder.getGuestTeam().setTeamInfo(false, item.getGuestTeam(), item.getgRedCard(),
                    MatchChangeType.isGuestTeamMatchStateChange(matchTypes), item.getGLogoLink());
        } else {
            scoreHolder.getHomeTeam().setTeam(true, item.getHomeTeam(), MatchChangeType.isHomeTeamMatchStateChange(matchTypes), item.getHLogoLink());
            scoreHolder.getGuestTeam().setTeam(false, item.getGuestTeam(), MatchChangeType.isGuestTeamMatchStateChange(matchTypes),
                    item.getGLogoLink());
        }
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            MatchScoreNotifier.setMatchScores(getActivity(), scoreHolder.getHomeScore(), scoreHolder.getGuestScore(), item, matchTypes);
        } else if (getLotteryType().getSportType().equals(SportType.Basketball)) {
            BasketballScoreUtil.updateScoreViews(getActivity(), scoreHolder.getHomeScore(), scoreHolder.getGuestScore(), item, matchTypes);
        }
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            MatchScoreNotifier.showHandicap(scoreHolder.getRfView(), item);
        } else if (getLotteryType().getSportType().equals(SportType.Basketball)) {
            BasketballScoreUtil.setHandicapText(scoreHolder.getRfView(), item);
        }
        if (getLotteryType().getSportType().equals(SportType.Basketball)) {
            BasketballScoreUtil.setTotalText(scoreHolder.getZfView(), item);
        }
        if (getLotteryType().getSportType().equals(SportType.Football)) {
            MatchScoreNotifier.showHalfScore(scoreHolder.getHalfScore(), item, true);
        }
        scoreHolder.getClickableView().setTag(item.getScheduleId());
    }

    /*
     * 设置组信息
     */
    public void bindGroup(ScoreHolder scoreHolder, Group item, int groupPosition, boolean isExpanded) {
        final TextView titleView = scoreHolder.getTextView();
        titleView.setText(item.getTitle());
        // The arrow and delete button come from the tags set in createGroupHolder, not from a new
        // lookup.
        final ImageView arrow = (ImageView) titleView.getTag(arrowTagKey);

        final ImageView deleteBtn = (ImageView) titleView.getTag(deleteTagKey);
        // A fresh listener on each bind carries the current group and position, so a reused header
        // deletes the group it now shows.
        deleteBtn.setOnClickListener(new AttentionDeleteClickListener(this, item, groupPosition));

        if (isExpanded) {
            arrow.setImageResource(R.mipmap.core_rotate_arrow_up);
        } else {
            arrow.setImageResource(R.mipmap.core_rotate_arrow);
        }
    }

    public ScoreHolder createGroupHolder(ViewGroup parentView) {
        // Inflated with the parent but not attached; the arrow and delete button are tagged on the
        // title view so that the holder only needs the view and its title.
        final View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.match_expandable_list_group, parentView, false);
        final View arrow = view.findViewById(R.id.match_expandable_list_arrow);
        final View deleteBtn = view.findViewById(R.id.match_expandable_list_delete);
        final TextView titleView = (TextView) view.findViewById(R.id.match_expandable_list_group_title);
        // 箭头
        titleView.setTag(arrowTagKey, arrow);
        // 删除按钮
        titleView.setTag(deleteTagKey, deleteBtn);
        return ScoreHolder.create(view, titleView);
    }

    @Override
    public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
        // Acts only on the DELETE_ATTENTION dialog and a button result whose code is
        // Integer.MAX_VALUE; any other result leaves the dialog open and the data untouched.
        if ("DELETE_ATTENTION".equals(dialog.getTag())) {
            if (ButtonResult.class.isInstance(result)) {
                ButtonResult clickResult = (ButtonResult) result;
                final int groupPosition = dialog.getArguments().getInt("DIALOG_ARGUMENTS");
                if (Integer.MAX_VALUE == clickResult.getCode()) {
                    // The attention of each child in the group is removed, from the last child to
                    // the first.
                    int itenmSize = groupAdapter.getChildSize(groupPosition) - 1;
                    for (int i = itenmSize; i >= 0; i--) {
                        ScoreInfo item = groupAdapter.getChild(groupPosition, i);
                        AttentionManager.getInstance().removeAttention(presenter.getScoreLotteryTypes().get(),
                                item.getScheduleId());
                    }
                    // size() is read before removeGroup, so a value of 1 means this deletion
                    // leaves the list empty.
                    if (groupAdapter.size() == 1) {
                        stateView.setIsShowEmptyView(true);
                    } else {
                        stateView.setIsShowEmptyView(false);
                    }
                    groupAdapter.removeGroup(groupPosition);
                    // After removal, postTypeChange announces the change for the current lottery
                    // type, and then the dialog is closed.
                    AttentionManager.getInstance().postTypeChange(presenter.getScoreLotteryTypes().get());
                    dialog.dismiss();
                }
            }
        }
    }

    public BaseViewHolder2 onCreateGroupViewHolder(ViewGroup parentView) {
        return createGroupHolder(parentView);
    }

    public BaseViewHolder2 onCreateChildViewHolder(ViewGroup parentView) {
        return createChildHolder(parentView);
    }

    @Override
    protected void reload() {
        // Scheme amounts are requested again and the switch is turned off before the base reload
        // starts.
        needSchemeAmount = true;
        getEventBus().onNext(ScoreSwitchEvent.of(false));
        super.reload();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // For football with at least one group, live-score flashing on the registered rows follows
        // the loading flag. Any exception is logged and swallowed, so a failure there never
        // interrupts the change of loading state.
        super.setLoading(isLoading);
        try {
            if (getLotteryType().getSportType().equals(SportType.Football)) {
                if (getGroups() == null || getGroups().size() == 0) {
                    return;
                }
                MatchScoreNotifier.notifyLiveScores(getActivity(), getLotteryType(), isLoading, holders);
            }

        } catch (final Exception e) {
            Log.e("AttentionMatchScore", "updateFlashTime exception -> " + e.getMessage());
        }
    }

    @Override
    protected boolean shouldAutoRefresh() {
        // Returns true when there are no groups or every listed match is completed; the first
        // unfinished match found makes it return false.
        if (getGroups() == null || getGroups().size() == 0) {
            return true;
        }
        final List<ExpandableData<Group, ScoreInfo>> groupList = getGroups();
        for (ExpandableData<Group, ScoreInfo> group : groupList) {
            final List<ScoreInfo> scoreInfos = group.getItems();
            for (ScoreInfo scoreItem : scoreInfos) {
                if (!ScoreViewFactory.isMatchCompleted(scoreItem.getState(), getLotteryType())) {
                    return false;
                }
            }
        }
        return true;
    }
}
