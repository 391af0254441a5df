/*
 * Shows a list of lottery results through the overrides of its list-page base class. Requests come
 * from ResultsListRequest, the response array is turned into a list, and each row gets a
 * ResultsItemHolder filled with the lottery's logo, name, issue text and a balls view of the
 * remark. Tapping a row starts the results intent for that row's lottery type. Once the view
 * exists, the fragment loads the list and reloads on every ViewEvent from the event bus; that bus
 * subscription lasts only as long as the view.
 */
package com.star.lottery.o2o.results.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.events.ViewEvent;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.utils.ListUtil;
import com.star.lottery.o2o.core.views.ListPageFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.item.BallViews;
import com.star.lottery.o2o.results.models.ResultsListItem;
import com.star.lottery.o2o.results.requests.ResultsListRequest;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ResultsListFragment extends ListPageFragment {
    /**
     * Pixel size of 20dp, computed in onViewCreated and passed for both spacing arguments of
     * BallViews.createBallsView. It is 0 before onViewCreated runs.
     */
    private int itemSpacing;
    /**
     * Holds the bus subscription of the current view; onDestroyView swaps in a fresh composite for
     * the next view.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public static Fragment newInstance() {
        return new ResultsListFragment();
    }

    @Override
    protected Drawable createSeparator() {
        return null;
    }

    @Override
    protected LotteryRequest<ResultsListItem[]> createRequest() {
        return ResultsListRequest.create();
    }

    @Override
    protected CharSequence getEmptyTips() {
        // Text for an empty list, saying there are no draw results yet.
        return "暂无开奖结果";
    }

    @Override
    protected boolean isItemClickEnabled() {
        return true;
    }

    @Override
    protected List<ResultsListItem> parseList(Object data) {
        // The cast requires the response body to be a ResultsListItem array, which matches the
        // type that createRequest declares.
        return toList((ResultsListItem[]) data);
    }

    protected List<ResultsListItem> toList(ResultsListItem[] results) {
        return ListUtil.toList(results);
    }

    /**
     * Null items are ignored. Otherwise the item's numeric lottery type is mapped to a LotteryType
     * and the results intent for it is started.
     */
    protected void openLotteryDetail(ResultsListItem item, int index) {
        if (item != null) {
            startActivity(IntentFactory.resultsIntent(LotteryType.getLotteryType(item.getLotteryType())));
        }
    }

    /**
     * Fills a row from one result. removeAllViews runs first so that binding a holder again
     * replaces its balls view instead of adding a second one. A null result leaves the holder
     * unchanged.
     */
    public void bindItem(ResultsItemHolder item, ResultsListItem results, int index) {
        if (results != null) {
            item.getRemarkContainer().removeAllViews();
            int lotteryType = results.getLotteryType();
            item.getIcon().setImageDrawable(LotteryType.getLotteryLogo(lotteryType));
            item.getNameView().setText(LotteryType.getName(lotteryType));
            item.getTimeView().setText(results.getIssueText());
            // The balls view is built from the row's lottery type and remark at the medium text
            // size, with itemSpacing as both spacing values.
            item.getRemarkContainer().addView(BallViews.createBallsView(getContext(),
                    LotteryType.getLotteryType(results.getLotteryType()), results.getRemark(),
                    getContext().getResources().getDimension(R.dimen.core_text_medium), itemSpacing, itemSpacing));
        }
    }

    @Override
    protected void onItemClick(Object data, int index) {
        // Item clicks are enabled through isItemClickEnabled; the clicked data is cast to
        // ResultsListItem and handed to openLotteryDetail.
        openLotteryDetail((ResultsListItem) data, index);
    }

    /**
     * A subclass can return false to skip the initial cleanAndReload in onViewCreated and start
     * loading by other means.
     */
    protected boolean shouldLoadOnCreate() {
        return true;
    }

    @Override
    public void bind(BaseViewHolder2 holder, Object data, int index) {
        // The holder comes from create, which builds a ResultsItemHolder, and the data is an
        // element of the list that parseList returned.
        bindItem((ResultsItemHolder) holder, (ResultsListItem) data, index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(R.layout.results_main, container, false);
    }

    @Override
    public void onDestroyView() {
        // The bus subscription is added in onViewCreated, so it is released with each view.
        subscriptions.unsubscribe();
        // Once a CompositeSubscription is unsubscribed, anything added to it is unsubscribed at
        // once, so a fresh one is needed before onViewCreated adds the next bus subscription.
        subscriptions = new CompositeSubscription();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Anything still held is released when the fragment is destroyed.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Converted here because the context and its display metrics are needed; rows bound later
        // use this value.
        itemSpacing = ViewUtil.dip2px(getContext(), 20.0F);

        // Any ViewEvent on the event bus triggers reload, whatever view the event carries.
        subscriptions.add(getEventBus().ofType(ViewEvent.class).subscribe(new Action1<ViewEvent>() {
            @Override
            public void call(ViewEvent viewEvent) {
                onEventReload(viewEvent);
            }

            public void onEventReload(ViewEvent viewEvent) {
                reload();
            }
        }));

        // The list loads by default as soon as the view exists, after the bus subscription is
        // already in place.
        if (shouldLoadOnCreate()) {
            cleanAndReload();
        }
    }

    /**
     * Inflates one results_main_item_base row against the parent for its layout params, without
     * attaching it.
     */
    public ResultsItemHolder createViewHolder(ViewGroup container) {
        return new ResultsItemHolder(
                LayoutInflater.from(container.getContext()).inflate(R.layout.results_main_item_base, container, false));
    }

    @Override
    public BaseViewHolder2 create(ViewGroup container) {
        return createViewHolder(container);
    }
}
