/*
 * Shows a paged list of results for one lottery type, where each row can open an inline child
 * fragment with that issue's details. Subclasses supply the lottery type and the detail fragment.
 * expandedPositions records the open rows. bindResultItem reads it to attach, replace or detach a
 * child fragment whenever a row view is bound or recycled, and ResultItemClickListener with
 * CollapseAnimationListener change it on taps. A ViewEvent on the event bus stores the header view
 * and triggers a clean reload.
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
import com.star.lottery.o2o.results.models.ResultListInfo;
import com.star.lottery.o2o.results.models.ZcSportResultsListData;
import com.star.lottery.o2o.results.requests.SportResultsListRequest;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

public abstract class ResultsListFragment2 extends BaseListFragment {

    /**
     * Set by ListLotteryChangeAction; stays null until a ViewEvent arrives.
     */
    View headerView;

    /**
     * Called on each expand or rebind that needs a fragment; the result is placed in that row's
     * detail container.
     */
    protected abstract Fragment createFragment(int issueId);

    public ResultListHolder createResultHolder(ViewGroup parent) {
        return ResultListViews.createListHolder(getActivity());
    }


    /**
     * The header animation is stopped only after the base class has shown the page.
     */
    protected void showListData(ZcSportResultsListData data) {
        super.afterReload(data);

        if (headerView != null) {
            headerView.clearAnimation();
        }
    }

    @Override
    protected void afterReload(PagedResults results) {
        // The cast assumes the request from createRequest yields ZcSportResultsListData.
        showListData((ZcSportResultsListData) results);
    }

    protected abstract LotteryType getLotteryType();


    public void bindResultItem(ResultListHolder holder, ResultListInfo info, int position) {
        ResultListViews.bindListItem(getActivity(), getLotteryType(), holder, info, position);

        // Row views are recycled, so the root view's tag holds the tag of the detail fragment the
        // view showed last. Comparing it with this position's tag decides whether that fragment
        // can be reattached. For example, a view moving from position 2 to 9 has last tag
        // "PRE_DETAIL_TAG2" and new tag "PRE_DETAIL_TAG9".
        String tag = DETAIL_TAG + position;

        String lastTag = null;
        if (holder.getRootView().getTag() != null) {
            lastTag = holder.getRootView().getTag().toString();
        }

        if (expandedPositions.contains(position)) {
            if (lastTag != null && getChildFragmentManager().findFragmentByTag(lastTag) != null) {
                if (tag.equals(lastTag)) {
                    // When the same row is bound again, its existing fragment is attached rather
                    // than rebuilt.
                    getChildFragmentManager().beginTransaction().attach(getChildFragmentManager().findFragmentByTag(lastTag)).commit();
                } else {
                    // When the view came from another row, the old row's fragment is detached and
                    // a fresh one for this issue goes into this position's container.
                    if (getChildFragmentManager().findFragmentByTag(lastTag) != null) {
                        getChildFragmentManager().beginTransaction().detach(getChildFragmentManager().findFragmentByTag(lastTag)).commit();
                    }
                    getChildFragmentManager().beginTransaction()
                            .replace(position + DETAIL_CONTAINER, createFragment(info.getIssueId()), tag).commit();
                }
            } else {
                // There is no earlier fragment to reuse here, as on a first bind.
                getChildFragmentManager().beginTransaction().replace(position + DETAIL_CONTAINER, createFragment(info.getIssueId()), tag).commit();
            }
            holder.getArrow().setImageResource(R.drawable.core_rotate_arrow_up);
        } else {
            // Collapsed rows keep no attached detail fragment, including one left over from a
            // recycled row.
            if (lastTag != null && getChildFragmentManager().findFragmentByTag(lastTag) != null) {
                getChildFragmentManager().beginTransaction().detach(getChildFragmentManager().findFragmentByTag(lastTag)).commit();
            }
            holder.getArrow().setImageResource(R.drawable.core_rotate_arrow);
        }

        // A new listener is set on every bind so that it carries the current position and info.
        holder.getRootView().setOnClickListener(new ResultItemClickListener(this, holder, position, info));
        holder.getRootView().setTag(tag);
    }

    protected SportResultsListRequest createRequestBuilder() {
        return SportResultsListRequest.create().setLotteryType(getLotteryType().getId());
    }

    @Override
    protected BasePagingLotteryRequest createRequest() {
        return createRequestBuilder();
    }


    /**
     * Positions of rows whose detail is open. onCreate seeds it with 0, so the first row opens on
     * its first bind.
     */
    ArrayList<Integer> expandedPositions = new ArrayList<>();

    private static final String DETAIL_TAG = "PRE_DETAIL_TAG";
    /**
     * Added to a position to form the detail container id. ResultItemClickListener uses the same
     * literal, so both must change together.
     */
    private static final int DETAIL_CONTAINER = 100000000;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void bind(BaseViewHolder2 holder, Object data, int position) {
        bindResultItem((ResultListHolder) holder, (ResultListInfo) data, position);
    }

    @Override
    public BaseViewHolder2 create(ViewGroup parent) {
        return createResultHolder(parent);
    }

    @Override
    protected Drawable getListDivider() {
        return getResources().getDrawable(R.drawable.core_list_separator_full);
    }


    @Override
    protected void onPullDownRefresh() {

    }

    @Override
    public void handleDialogEvent(DialogFragment source, DialogResult data) {
        super.handleDialogEvent(source, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expandedPositions.add(0);
    }

    @Override
    protected void onParseArguments(Bundle args, Bundle savedInstanceState) {
        super.onParseArguments(args, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is made to fill its parent's height when it has layout params.
        ViewGroup.LayoutParams params = ((ListView) view.findViewById(R.id.core_list_content)).getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // The subscription is made for each view and ended in onDestroyView.
        subscriptions.add(getEventBus().ofType(ViewEvent.class).subscribe(new ListLotteryChangeAction(this)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.unsubscribe();
        // A fresh container is ready for the next onViewCreated, which may come without onCreate.
        subscriptions = new CompositeSubscription();
    }


}
