/*
 * Base list screen for one traditional sports lottery type. It loads the sales data for that type,
 * shows the current issue in a list header and binds one option row per match, leaving the option
 * controls, the issue header and the detail screen to subclasses. State shared with its action
 * classes lives in package fields: currentIssue, selection and selectedMatchIds. Event-bus
 * subscriptions made in onViewCreated turn a posted BettingSelection into a confirm-screen launch
 * and a lottery-type provider into a selection reset. The confirm screen's result replaces the
 * selection under request code 100.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.star.lottery.o2o.betting.interfaces.CountProvider;
import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.providers.DefaultLotteryTypeProvider;
import com.star.lottery.o2o.betting.sports.confirm.BettingSelection;
import com.star.lottery.o2o.betting.sports.holders.IconTextHolder;
import com.star.lottery.o2o.betting.sports.holders.OptionViewsHolder;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.models.IssueInfo;
import com.star.lottery.o2o.betting.sports.models.TraditionSportsBettingSalesData;
import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.requests.TraditionSportsBettingSalesDataRequest;
import com.star.lottery.o2o.betting.sports.tradition.R;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.utils.ColorUtil;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.ListPageFragment;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class TraditionMatchFragment extends ListPageFragment
{
    /**
     * Resolved from the activity or the target fragment in onAttach and cleared in onDetach;
     * BettingRequestAction reads its count when it opens the confirm screen.
     */
    CountProvider bettingHost;
    /**
     * Pixel sizes computed in onParseArguments and used when rows are built and redrawn; itemWidth
     * comes from calcMatchNewsHeight and listPadding from getArrowHeight.
     */
    private int windowWidth;
    int itemWidth;
    int listPadding;

    /**
     * Starts empty so onDestroyView can unsubscribe even before onViewCreated has run.
     */
    private Subscription viewSubscription=Subscriptions.empty();

    /**
     * Holds the issue on sale, or null. IssueInfoAction writes it and saved state restores it, and
     * a null value blocks betting requests.
     */
    ValueSubject<IssueInfo> currentIssue=ValueSubject.create();
    /**
     * Never null once onParseArguments has run; SelectionResetAction and the confirm screen's
     * result each replace it outright.
     */
    protected HasDanSportsSelection selection;
    /**
     * Ids of matches whose title has been toggled open; the click listener removes an id that is
     * already present, so no id is added twice.
     */
    ArrayList<Integer> selectedMatchIds=new ArrayList<>();

    public OptionViewsHolder createMatchHolder(ViewGroup parent) {
        return SportsOptionViews.createOptionRow(getActivity(), getLotteryType(), null,windowWidth,
                listPadding,
                new ScheduleClickAction(this),
                new HeaderFactory(this));
    }

    protected List<TraditionSportsMatch> extractMatches(TraditionSportsBettingSalesData response) {
        // Returns null rather than an empty list when the response has no matches.
        return ArrayWrapper.isNullOrEmpty(response.getMatchs())?null:response.getMatchs().toList();
    }

    @Override
    protected List parseList(Object response) {
        return extractMatches((TraditionSportsBettingSalesData) response);
    }

    protected void setupOptionsView(View parent) {
        SportsOptionViews.toggleOption(parent, selection);
    }

    /**
     * Writes the match number, a line break and the match name, and colours only the name with the
     * parsed match colour, using black as the default. For example, a match number of three
     * characters gives start 4, so the span begins just after the newline.
     */
    protected void bindMatchHeader(View titleView, TraditionSportsMatch match) {
        IconTextHolder holder=(IconTextHolder)titleView.getTag();
        SpannableStringBuilder builder=new SpannableStringBuilder();
        builder.append(match.getMatchNo());
        builder.append('\n');
        int start=builder.length();
        builder.append(match.getMatchName());
        int end=builder.length();
        builder.setSpan(new ForegroundColorSpan(ColorUtil.parseColor(match.getMatchColor(), Color.BLACK)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.getTextView().setText(builder);
    }

    protected abstract void bindMatchOptions(View view, TraditionSportsMatch match, int position);

    protected abstract Class<? extends BaseBettingFragment> getDetailClass();

    protected abstract View createIssueHeader();

    protected abstract LotteryType getLotteryType();

    @Override
    public void bind(BaseViewHolder2 holder, Object item, int position) {
        bindMatch((OptionViewsHolder)holder, (TraditionSportsMatch)item,position);
    }

    /**
     * A new click listener carrying the current position is set on each bind, so a recycled title
     * view always toggles the match it now shows. The news panel is redrawn from selectedMatchIds
     * with false, where the click listener passes true.
     */
    public void bindMatch(OptionViewsHolder holder,
                                 TraditionSportsMatch model, int position) {
        bindMatchHeader(holder.getTitle(), model);
        SportsOptionViews.bindScheduleView(holder.getSubtitle(), model.getScheduleId(),
                model.getHomeTeam(), model.getGuestTeam(), position);
        bindMatchOptions(holder.getIcon(), model, position);
        // Rows may be built without a badge view.
        if (holder.getBadge() != null) {
            SportsOptionViews.bindMatchNews(holder.getBadge(), model.getMatchNews());
        }
        holder.getTitle().setOnClickListener(new MatchSelectClickListener(this, position));
        SportsOptionViews.toggleMatchNews(getActivity(), holder.getTitle(), itemWidth, listPadding, selectedMatchIds.contains(model.getMatchId()), false);
    }

    @Override
    public BaseViewHolder2 create(ViewGroup parent) {
        return createMatchHolder(parent);
    }

    /**
     * Opened up so the actions of this page can read the rows and redraw them.
     */
    @Override
    public List getItems() {
        return super.getItems();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void refreshUi() {
        super.refreshUi();
    }

    @Override
    protected Drawable createSeparator() {
        return getResources().getDrawable(R.drawable.core_list_separator_full);
    }

    @Override
    protected LotteryRequest<TraditionSportsBettingSalesData> createRequest() {
        // The request asks for sales data for this fragment's lottery type id.
        return TraditionSportsBettingSalesDataRequest.create().setLotteryType(getLotteryType().getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100, which BettingRequestAction uses, is handled; any other code is
        // ignored.
        switch (requestCode){
            case 100:
                // the confirm screen hands back the possibly edited selection
                if (resultCode==Activity.RESULT_OK){
                    selection =data.getParcelableExtra("SELECTION");
                    refreshUi();
                }
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        bettingHost= TypeUtil.getInstance(CountProvider.class,activity,getTarget());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ListView listView=(ListView)view.findViewById(R.id.core_list_content);
        // The issue header is added as a non-selectable list header, and onViewCreated looks up
        // the IssueInfoAction text views inside it.
        listView.addHeaderView(inflater.inflate(R.layout.betting_sports_tradition_issue_info, listView, false), null, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        viewSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        bettingHost = null;
    }

    @Override
    protected void onParseArguments(Bundle newState, Bundle oldState) {
        super.onParseArguments(newState, oldState);
        // Only newState is read here; without a new bundle, the existing currentIssue and
        // selection are kept.
        if (newState!=null){
            currentIssue.set((IssueInfo)newState.getParcelable("CURRENT_ISSUE"));
            selection =newState.getParcelable("SELECTION");
        }
        if (selection ==null){
            selection =new HasDanSportsSelection();
        }

        // getActivity must be non-null at this point, because all three sizes are measured from
        // it.
        windowWidth = ViewUtil.getWindowWidthPixels(getActivity());
        itemWidth = SportsOptionViews.calcMatchNewsHeight(getActivity(), getLotteryType(), null);
        listPadding = SportsOptionViews.getArrowHeight(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("CURRENT_ISSUE",currentIssue==null?null: currentIssue.get());
        outState.putParcelable("SELECTION", selection ==null?null: selection);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView issueInfoView = (TextView) view.findViewById(R.id.betting_issue_info);
        TextView endSaleDateView = (TextView) view.findViewById(R.id.betting_end_sale_date);
        TextView issueNoneView = (TextView) view.findViewById(R.id.betting_issue_none);
        PublishSubject<Event> eventBus=getEventBus();

        CompositeSubscription cs=new CompositeSubscription();
        viewSubscription=cs;
        // Sets the text shown when the match list is empty.
        setEmptyTips("暂无比赛投注对阵");
        // Each sales data value from this subscription updates the issue header and currentIssue.
        cs.add(Subject.observeValues().subscribe(new IssueInfoAction(this, issueInfoView, endSaleDateView, issueNoneView)));
        // These bus subscriptions are released together in onDestroyView through viewSubscription.
        cs.add(eventBus.ofType(BettingSelection.class).subscribe(new BettingRequestAction(this)));
        cs.add(eventBus.ofType(DefaultLotteryTypeProvider.class).subscribe(new SelectionResetAction(this)));
    }
}
