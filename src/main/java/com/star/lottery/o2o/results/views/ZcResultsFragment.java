/*
 * Loads and shows the results of one lottery issue as a match list with a header, a bonus table
 * and sale figures. On view creation it places the subclass header and subscribes
 * BonusDetailsAction to loaded values and LotteryChangeAction to ViewEvents. It also sets
 * CleanDataAction as the error action and, unless a subclass opts out, starts a clean reload. The
 * issue comes from the "ISSUE_ID" argument that the creating pager sets, and subscriptions last
 * for one view only.
 */
package com.star.lottery.o2o.results.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.events.ViewEvent;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.views.ListPageFragment;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.item.ZcResultHolder;
import com.star.lottery.o2o.results.models.ZcResultsData;
import com.star.lottery.o2o.results.requests.ZcBettingSportResultsRequest;

import rx.subscriptions.CompositeSubscription;

public abstract class ZcResultsFragment extends ListPageFragment<ZcResultsData, ZcResultsData.Matchs, ZcResultHolder> {

    /**
     * BonusDetailsAction and subclasses use these as references to the row being filled, so after
     * a pass they hold the last row's views.
     */
    protected TextView awardView;
    protected TextView moneyView;
    protected TextView countView;

    protected TextView saleNameView;
    protected TextView saleValueView;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Set from ViewEvents by LotteryChangeAction; this class only clears its animation on error.
     */
    View headerView;

    @Override
    protected void onDataLoaded(ZcResultsData data) {
        super.onDataLoaded(data);
    }

    protected abstract View createHeaderView();

    /**
     * The match list sits in a row of the issue list, which measures it one row tall, so after
     * each load it is set to the height of all its rows, and back to one row (the state row) on a clean.
     */
    @Override
    protected void onLoadFinished() {
        ListView listView = (ListView) getView().findViewById(R.id.core_list_content);
        // Width is pinned to the parent's width so rows wrap as they will be shown. The height
        // bound Integer.MAX_VALUE >> 2 stays within the size bits, because MeasureSpec keeps its
        // mode in the two top bits.
        listView.measure(View.MeasureSpec.makeMeasureSpec(((View) listView.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        listView.getLayoutParams().height = listView.getMeasuredHeight();
    }

    @Override
    protected void cleanData() {
        super.cleanData();
        // Undoing the fixed height lets the next measure start from the content size.
        getView().findViewById(R.id.core_list_content).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Subclasses return false to skip the load when the view is created.
     */
    protected boolean shouldReloadOnCreate() {
        return true;
    }

    @Override
    protected Drawable createSeparator() {
        return null;
    }

    @Override
    protected LotteryRequest<ZcResultsData> createRequest() {
        // Requires the fragment to have arguments; a missing "ISSUE_ID" key reads as 0 through
        // Bundle.getInt.
        return ZcBettingSportResultsRequest.create()
                .setLotteryType(getLotteryType().getId())
                .setIssueId(getArguments().getInt("ISSUE_ID"));
    }


    @Override
    protected boolean isCanPullDownRefresh() {
        return false;
    }


    protected abstract LotteryType getLotteryType();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.results_zc_content, container, false);
    }


    @Override
    public void onDestroyView() {
        // In RxJava 1 an unsubscribed CompositeSubscription also unsubscribes anything added to it
        // later, so a new one is made for the next onViewCreated.
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View detailHeaderView = view.findViewById(R.id.results_detail_header);
        View detailsView = view.findViewById(R.id.results_details_group);
        View saleView = view.findViewById(R.id.results_sale_group);
        View line1View = view.findViewById(R.id.result_line1);
        View line2View = view.findViewById(R.id.result_line2);
        View line3View = view.findViewById(R.id.result_line3);
        // These are the same views as detailsView and saleView, cast to ViewGroup as containers
        // for BonusDetailsAction.
        ViewGroup bonusDetailsContainer = (ViewGroup) view.findViewById(R.id.results_details_group);
        ViewGroup saleContainer = (ViewGroup) view.findViewById(R.id.results_sale_group);

        ViewGroup headers = (ViewGroup) view.findViewById(R.id.result_header);
        headers.addView(createHeaderView());

        setErrorAction(new CleanDataAction(this));
        // Subject comes from the base class; each value it emits rebuilds the bonus and sale rows.
        subscriptions.add(Subject.observeValues().subscribe(new BonusDetailsAction(this, bonusDetailsContainer, saleContainer)));

        detailHeaderView.setVisibility(View.VISIBLE);
        detailsView.setVisibility(View.VISIBLE);
        saleView.setVisibility(View.VISIBLE);
        headers.setVisibility(View.VISIBLE);
        line1View.setVisibility(View.VISIBLE);
        line2View.setVisibility(View.VISIBLE);
        line3View.setVisibility(View.VISIBLE);

        subscriptions.add(getEventBus().ofType(ViewEvent.class).subscribe(new LotteryChangeAction(this)));

        // Runs after both subscriptions are in place, so values from this load reach
        // BonusDetailsAction and LotteryChangeAction is already listening.
        if (shouldReloadOnCreate()) {
            cleanAndReload();
        }
    }


}
