/*
 * Lists the sports matches on sale for one lottery type and keeps the user's per-match option
 * selection consistent with that list. Each load is built by createSalesRequest, and every reload
 * drops selected matches that are absent from the new data. SportsOptionViews builds the rows and
 * this class binds them. Small package-level action classes, wired to the event bus in
 * onViewCreated, clear, reset or confirm the selection, or filter the list by match type, reading
 * and writing this class's package-private fields directly. Confirmation opens another activity
 * with request code 100, and the edited selection comes back through onActivityResult.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.betting.interfaces.CountProvider;
import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.providers.DefaultLotteryTypeProvider;
import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.holders.IconTextHolder;
import com.star.lottery.o2o.betting.sports.holders.OptionViewsHolder;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MatchTypeInfo;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesData;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.requests.SportsBettingSalesDataRequest;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.StringListHolder;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.utils.ColorUtil;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * S is the selection type held in selection; subclasses supply new instances through
 * createSelection.
 */
public abstract class BaseMatchSelectionFragment<O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> extends BaseListFragment {
    /**
     * Current selection; onParseArguments creates one when none was passed, and onActivityResult
     * and ResetSelectionAction replace the instance rather than edit it.
     */
    protected S selection;
    /**
     * Match types offered by the filter dialog; null when none were passed in, and overwritten
     * later by MatchTypesUpdater.
     */
    ArrayWrapper<MatchTypeInfo> matchTypes;
    /**
     * Match names chosen in the filter dialog, sent with every sales request; when null or empty,
     * the dialog preselects every type.
     */
    String[] selectedMatchNames;
    /**
     * Set in onParseArguments and passed with itemSpacing to toggleMatchNews each time a row's
     * news panel is bound or toggled.
     */
    int itemWidth;

    int itemSpacing;
    /**
     * Supplies the count handed to BettingConfirmActivity; set in onAttach and cleared in
     * onDetach.
     */
    CountProvider bettingHost;
    /**
     * Starts empty so that onDestroyView can unsubscribe even if onViewCreated never ran.
     */
    private Subscription subscription = Subscriptions.empty();
    /**
     * Ids of matches whose news panel is expanded; ExpandMatchNewsClickListener toggles them,
     * every bind reads them, and onParseArguments replaces the list from the arguments.
     */
    ArrayList<Integer> expandedMatchIds = new ArrayList<>();
    public int optionHeight;
    public int optionStrokeWidth;

    private int windowWidthPixels;

    /**
     * Dimensions are read through AppHolder's context because a fragment has no activity while it
     * is being constructed.
     */
    public BaseMatchSelectionFragment() {
        optionHeight = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.betting_sports_option_height);
        optionStrokeWidth = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.betting_sports_option_stroke_width);
    }

    /**
     * Returns the loaded row for each match id the selection enumerates, in ascending match id
     * order; ids with no loaded row are left out. Example: selected ids 9, 3 and 4, with rows
     * loaded only for 3 and 9, give [row 3, row 9].
     */
    ArrayList<SportsBettingSalesDataItem> getSortedSelectedItems() {
        List<SportsBettingSalesDataItem> dataItems = getItems();
        ArrayList<SportsBettingSalesDataItem> selectedItems = new ArrayList<>();
        selection.enumerate(new MatchedItemsCollector(this, dataItems, selectedItems));
        Collections.sort(selectedItems, new MatchIdComparator(this));
        return selectedItems;
    }

    protected abstract O createOption(ISportsPlayType playType, ISportsOption option);

    /**
     * Schedule taps go to ScheduleClickAction and the row fetches the subclass header through
     * HeaderViewProvider; windowWidthPixels and itemSpacing come from onParseArguments.
     */
    public OptionViewsHolder createViewHolder(ViewGroup parent) {
        return SportsOptionViews.createOptionRow(getActivity(), getLotteryType(), getBettingCategory(), windowWidthPixels, itemSpacing, new ScheduleClickAction(this), new HeaderViewProvider(this));
    }

    /**
     * Linear scan of the loaded rows; returns the first row with the id, or null when none
     * matches.
     */
    protected SportsBettingSalesDataItem findItemByMatchId(int matchId) {
        for (SportsBettingSalesDataItem item : (List<SportsBettingSalesDataItem>) getItems()) {
            if (item.getMatchId() == matchId) {
                return item;
            }
        }

        return null;
    }

    protected abstract LotteryType getLotteryType();

    protected abstract void bindScheduleView(View view, SportsBettingSalesDataItem item, int position);

    /**
     * The badge is bound only when the row layout has one.
     */
    public void bindItemView(OptionViewsHolder holder, SportsBettingSalesDataItem item, int position) {
        bindMatchTitle(holder.getTitle(), item, position);
        SportsOptionViews.bindScheduleView(holder.getSubtitle(), item.getScheduleId(), item.getHomeTeam(), item.getGuestTeam(), position);
        bindScheduleView(holder.getIcon(), item, position);
        if (holder.getBadge() != null) {
            SportsOptionViews.bindMatchNews(holder.getBadge(), item.getMatchNews());
        }
        // The listener captures position and looks the row up only on click, so it is replaced on
        // every bind.
        holder.getTitle().setOnClickListener(new ExpandMatchNewsClickListener(this, position));
        // Reapplies the state stored in expandedMatchIds on every bind, so a rebound row shows its
        // own match's state and not the previous one's.
        SportsOptionViews.toggleMatchNews(getActivity(), holder.getTitle(), itemWidth, itemSpacing, expandedMatchIds.contains(item.getMatchId()), false);
    }

    /**
     * super.afterReload runs first so that getItems already returns the new rows when the
     * selection is checked against them.
     */
    protected void onSalesDataLoaded(SportsBettingSalesData data) {
        super.afterReload(data);
        List<SportsBettingSalesDataItem> items = getItems();
        // Ids are collected first and removed only after the enumeration, so the selection is not
        // changed while it is being enumerated. Example: selection with 3 and 7, new rows holding
        // only 3, removes 7.
        List<Integer> missingMatchIds = new ArrayList<>();
        selection.enumerate(new MissingMatchIdCollector(this, items, missingMatchIds));
        for (Integer matchId : missingMatchIds) {
            selection.remove(matchId);
        }
    }

    @Override
    protected void afterReload(PagedResults results) {
        // Any PagedResults other than SportsBettingSalesData throws ClassCastException here.
        onSalesDataLoaded((SportsBettingSalesData) results);
    }

    /**
     * Toggles the tapped option, then toggles it back if that raised the count above the lottery
     * type's maximum. Example: maximum 8 and count 8; a toggle that makes 9 is reverted to 8 and
     * the message appears. A toggle that leaves the count unchanged is never reverted.
     */
    public void checkMaxSelection(View content) {
        int oldCount = selection.getCount();
        SportsOptionViews.toggleOption(content, selection);
        int newCount = selection.getCount();

        int maxSelectedMatchAmount = SportsSchemes.getMaxSelectedMatchAmount(getLotteryType());
        if (oldCount != newCount && newCount > maxSelectedMatchAmount) {
            SportsOptionViews.toggleOption(content, selection);
            // The message reads "at most N matches can be selected".
            showMessage("至多可以选择" + maxSelectedMatchAmount + "场赛事");
        }
    }

    /**
     * The view's tag must be an IconTextHolder. The text has three lines: match number in small
     * text, match name in the match colour, then the end-of-sale time.
     */
    protected void bindMatchTitle(View textView, SportsBettingSalesDataItem item, int position) {
        IconTextHolder textHolder = (IconTextHolder) textView.getTag();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int start = ssb.length();
        ssb.append(item.getMatchNo());
        int end = ssb.length();
        // The dimension arrives in pixels, so it is converted to dip and the span is flagged as
        // dip.
        ssb.setSpan(new AbsoluteSizeSpan(ViewUtil.px2dip(getActivity(), getActivity().getResources().getDimensionPixelSize(R.dimen.core_text_small)), true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append('\n');
        start = ssb.length();
        ssb.append(item.getMatchName());
        end = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(ColorUtil.parseColor(item.getMatchColor(), Color.BLACK)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append('\n');
        end = ssb.length();
        ssb.append(item.getEndSaleTimeText());
        end = ssb.length();
        textHolder.getTextView().setText(ssb);
    }

    @Override
    public void bind(BaseViewHolder2 holder, Object item, int position) {
        bindItemView((OptionViewsHolder) holder, (SportsBettingSalesDataItem) item, position);
    }

    protected abstract S createSelection();

    @Override
    public BaseViewHolder2 create(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    protected BasePagingLotteryRequest createRequest() {
        return createSalesRequest();
    }

    protected abstract ISportsPlayType getPlayType();

    protected abstract ISportsBettingCategory getBettingCategory();

    protected abstract Class<? extends BaseBettingFragment> getItemViewClass();

    @Override
    protected Drawable getListDivider() {
        return getResources().getDrawable(R.drawable.core_list_separator_full);
    }

    protected abstract View getHeaderView();

    @Override
    public void handleDialogEvent(DialogFragment dialogFragment, DialogResult result) {
        // This tag is the one ShowMatchTypesDialogAction shows its dialog under; a result of any
        // other type for this tag is ignored and the dialog stays open.
        if ("MATCH_TYPES_OPTIONAL".equals(dialogFragment.getTag())) {
            if (result instanceof StringListHolder) {
                StringListHolder mtResult = (StringListHolder) result;
                dialogFragment.dismiss();
                selectedMatchNames = (String[]) mtResult.getList().toArray();
                // The new names reach the server through createSalesRequest on the next load.
                cleanAndReload();
            }
        } else {
            super.handleDialogEvent(dialogFragment, result);
        }
    }

    protected SportsBettingSalesDataRequest createSalesRequest() {
        SportsBettingSalesDataRequest request = SportsBettingSalesDataRequest.create().setLotteryType(getLotteryType().getId()).setMatchNames(selectedMatchNames);
        // Jczq and Jclq requests are scoped by betting category; every other lottery type is
        // scoped by play type.
        if (LotteryType.Jczq.equals(getLotteryType()) || LotteryType.Jclq.equals(getLotteryType())) {
            request.setBettingCategory(getBettingCategory().getId());
        } else {
            request.setPlayType(getPlayType().getId());
        }
        return request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code ConfirmBettingAction uses to launch BettingConfirmActivity;
        // other codes are ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // The edited selection comes back under the same "SELECTION" key used in the
                    // arguments and the saved state.
                    selection = data.getParcelableExtra("SELECTION");
                    refreshUi();
                }
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        bettingHost = TypeUtil.getInstance(CountProvider.class, activity, getTarget());
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment holds no reference to its former host.
        bettingHost = null;
    }

    @Override
    protected void onParseArguments(Bundle arguments, Bundle savedInstanceState) {
        super.onParseArguments(arguments, savedInstanceState);
        if (arguments != null) {
            Parcelable[] parcelables = arguments.getParcelableArray("MATCH_TYPES");
            if (parcelables != null) {
                // Copied element by element because the returned Parcelable[] cannot be cast to
                // MatchTypeInfo[] as a whole.
                MatchTypeInfo[] matchTypes = new MatchTypeInfo[parcelables.length];
                for (int i = 0; i < parcelables.length; i++) {
                    matchTypes[i] = (MatchTypeInfo) parcelables[i];
                }
                this.matchTypes = ArrayWrapper.of(matchTypes);
            } else {
                this.matchTypes = null;
            }
            selectedMatchNames = arguments.getStringArray("SELECTED_MATCH");
            expandedMatchIds = arguments.getIntegerArrayList("EXPAND_MATCH_NEWS_LIST");
            selection = arguments.getParcelable("SELECTION");
        }

        if (selection == null) {
            selection = createSelection();
        }

        windowWidthPixels = ViewUtil.getWindowWidthPixels(getActivity());

        itemWidth = SportsOptionViews.calcMatchNewsHeight(getActivity(), getLotteryType(), getBettingCategory());
        itemSpacing = SportsOptionViews.getArrowHeight(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys that onParseArguments reads back.
        outState.putParcelableArray("MATCH_TYPES", matchTypes == null ? null : matchTypes.toArray());
        outState.putStringArray("SELECTED_MATCH", selectedMatchNames == null ? null : selectedMatchNames);
        outState.putIntegerArrayList("EXPAND_MATCH_NEWS_LIST", expandedMatchIds == null ? null : expandedMatchIds);
        outState.putParcelable("SELECTION", selection == null ? null : selection);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PublishSubject<Event> eventBus = getEventBus();
        // Kept in subscription so that onDestroyView ends every listener added below in one call.
        CompositeSubscription s = new CompositeSubscription();
        subscription = s;

        // Empty-list hint meaning "no match betting fixtures yet".
        setEmptyTips("暂无比赛投注对阵");

        // Subject values refresh the match types. On the bus, category changes clear the
        // selection, BettingSelection confirms it, CategoryEvent opens the match type dialog and
        // DefaultLotteryTypeProvider resets the selection.
        s.add(Subject.observeValues().subscribe(new MatchTypesUpdater(this)));
        s.add(eventBus.ofType(BettingCategoryChangedEvent.class).subscribe(new ClearSelectionAction(this)));
        s.add(eventBus.ofType(BettingSelection.class).subscribe(new ConfirmBettingAction(this)));
        s.add(eventBus.ofType(CategoryEvent.class).subscribe(new ShowMatchTypesDialogAction(this)));
        s.add(eventBus.ofType(DefaultLotteryTypeProvider.class).subscribe(new ResetSelectionAction(this)));
    }
}
