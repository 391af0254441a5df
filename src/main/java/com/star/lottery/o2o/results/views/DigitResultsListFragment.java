/*
 * Paged list of results issues for one lottery, where tapping a row expands it to show that
 * issue's detail fragment inline. Each row's detail container is filled through the fragment
 * manager with a fragment from the subclass's createFragment, tagged by position.
 * expandedPositions records which rows are open; ExpandClickListener adds positions to it and
 * DigitCollapseAnimationListener removes them. Because list rows are recycled, bindResult
 * reconciles the fragment left in a reused row with the row's current position. A ViewEvent on the
 * event bus triggers cleanAndReload through ListEventAction, and onListDataLoaded clears that
 * event view's animation.
 */
package com.star.lottery.o2o.results.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.events.ViewEvent;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.item.ResultListHolder;
import com.star.lottery.o2o.results.item.ResultListViews;
import com.star.lottery.o2o.results.models.DigitResultsListData;
import com.star.lottery.o2o.results.models.ResultListInfo;
import com.star.lottery.o2o.results.requests.DigitResultsListRequest;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

public abstract class DigitResultsListFragment extends BaseListFragment {
    /**
     * Holds the view from the last ViewEvent, set by ListEventAction; its animation is cleared
     * when list data loads.
     */
    View headerView;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Positions of expanded rows; contains and add box the int position, and onCreate seeds the
     * list with 0 so the first row starts expanded.
     */
    ArrayList<Integer> expandedPositions = new ArrayList<Integer>();
    protected abstract Fragment createFragment(int issueId);
    public ResultListHolder newViewHolder(ViewGroup parent) {
        return ResultListViews.createListHolder(getActivity());
    }

    public void bindResult(ResultListHolder viewHolder, ResultListInfo info, int position) {
        ResultListViews.bindListItem(getActivity(), getLotteryType(), viewHolder, info, position);
        // The tag names the detail fragment for this position, and the root view keeps the tag of
        // the position it was bound to last.
        String tag = "PRE_DETAIL_TAG" + position;
        String oldTag = null;
        // A recycled view carries the tag of its previous binding, for example PRE_DETAIL_TAG2
        // while it is now being bound to position 9.
        if (viewHolder.getRootView().getTag() != null) {
            oldTag = viewHolder.getRootView().getTag().toString();
        }
        // Each item's detail container id is 100000000 offset by its position.
        if (expandedPositions.contains(position)) {
            if (oldTag != null && getFragmentManager().findFragmentByTag(oldTag) != null) {
                    // When the same position is rebound, the existing fragment is reattached
                    // instead of creating another one.
                    if (tag.equals(oldTag)) {
                        getFragmentManager().beginTransaction().attach(getFragmentManager().findFragmentByTag(oldTag)).commit();
                    } else {
                        // The view now shows a different position, so the old position's fragment
                        // is detached and a new one is placed in this position's container.
                        if (getFragmentManager().findFragmentByTag(oldTag) != null) {
                            getFragmentManager().beginTransaction().detach(getFragmentManager().findFragmentByTag(oldTag)).commit();
                        }
                        getFragmentManager().beginTransaction().replace(100000000 + position, createFragment(info.getIssueId()), tag).commit();
                    }
            }else {
                // No earlier fragment is available to reuse, so a new one is created for this
                // row's issue.
                getFragmentManager().beginTransaction().replace(100000000 + position, createFragment(info.getIssueId()), tag).commit();
            }
            viewHolder.getArrow().setImageResource(R.drawable.core_rotate_arrow_up);
        } else {
            // A collapsed row must not keep showing a detail fragment left over from its previous
            // binding.
            if (oldTag != null && getFragmentManager().findFragmentByTag(oldTag) != null) {
                getFragmentManager().beginTransaction().detach(getFragmentManager().findFragmentByTag(oldTag)).commit();
            }
            viewHolder.getArrow().setImageResource(R.drawable.core_rotate_arrow);
        }
        // A new listener on each bind captures the current position, holder and issue, so a click
        // acts on the row as it is bound now.
        viewHolder.getRootView().setOnClickListener(new ExpandClickListener(this,position, viewHolder, info));
        // Storing the tag after binding lets the next bind of this view find the fragment it left
        // behind.
        viewHolder.getRootView().setTag(tag);
    }

    protected void onListDataLoaded(DigitResultsListData data) {
        // This calls the base afterReload directly, because calling this.afterReload would loop
        // back into onListDataLoaded.
        super.afterReload(data);
        if (headerView != null) {
            headerView.clearAnimation();
        }
    }

    @Override
    protected void afterReload(PagedResults data) {
        // The cast assumes the paged results are DigitResultsListData; any other type throws
        // ClassCastException.
        onListDataLoaded((DigitResultsListData) data);
    }

    @Override
    protected void onPullDownRefresh() {
    }

    protected abstract LotteryType getLotteryType();

    @Override
    protected void onParseArguments(Bundle arguments, Bundle viewState) {
        super.onParseArguments(arguments, viewState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(BaseViewHolder2 viewHolder, Object item, int position) {
        bindResult((ResultListHolder) viewHolder, (ResultListInfo) item, position);
    }

    protected DigitResultsListRequest createListRequest() {
        return DigitResultsListRequest.create().setLotteryType(getLotteryType().getId());
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseViewHolder2 create(ViewGroup parent) {
        return newViewHolder(parent);
    }

    @Override
    protected BasePagingLotteryRequest createRequest() {
        return createListRequest();
    }

    @Override
    protected Drawable getListDivider() {
        return getResources().getDrawable(R.drawable.core_list_separator_full);
    }

    @Override
    public void handleDialogEvent(DialogFragment fragment, DialogResult result) {
        super.handleDialogEvent(fragment, result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, so only the first display starts with row 0
        // open; a recreated view keeps whichever positions are still recorded.
        expandedPositions.add(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.unsubscribe();
        // Replaced after unsubscribing so onViewCreated can add to it if the view is created
        // again.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = (ListView) view.findViewById(R.id.core_list_content);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Forces the list to fill its parent, but only when the layout has already given it
        // params.
        if (params != null) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // This subscription is made for each created view and released in onDestroyView.
        subscriptions.add(getEventBus()
                .ofType(ViewEvent.class)
                .subscribe(new ListEventAction(this)));
    }

}
