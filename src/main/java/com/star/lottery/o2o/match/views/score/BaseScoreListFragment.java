/*
 * Base for paged score lists: it fetches pages through a paging request built by the subclass,
 * tracks the next page index, and hands results to subclass hooks. Both reload and loadNextPage go
 * through requestData; reload asks for page 1 and feeds onResultsAppended, while loadNextPage asks
 * for nextPageIndex and feeds onPageLoaded. PageResultAction updates nextPageIndex before either
 * hook runs, and Integer.MIN_VALUE marks that no further page is known. Each new request replaces
 * the previous one, and while the view exists the column type stream is turned into switch events.
 */
package com.star.lottery.o2o.match.views.score;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.requests.OperatorRetryOnLogin;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.match.defines.ScoreColumnType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.models.ScoreInfo;
import com.star.lottery.o2o.match.providers.MatchChangeProvider;
import com.star.lottery.o2o.match.providers.ScoreProvider;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public abstract class BaseScoreListFragment<VIEW_HOLDER extends BaseViewHolder2<? extends View>,
        E extends PagedResults<ScoreInfo>> extends ScoreListFragment<VIEW_HOLDER, ScoreProvider, ScoreInfo, E> {

    /**
     * Holds only the request in flight; setting a new value unsubscribes the old one, so a reply
     * from a replaced request is no longer delivered.
     */
    private final SerialSubscription pageSubscription = new SerialSubscription();

    /**
     * Page to fetch next; Integer.MIN_VALUE means no further page is known, which is also the
     * state before any reply, and loadNextPage then does nothing.
     */
    int nextPageIndex = Integer.MIN_VALUE;

    private Subscription eventSubscription = Subscriptions.empty();

    protected boolean dataStale = false;

    /**
     * A page index of Integer.MIN_VALUE is ignored. Otherwise the loading indicator starts if a
     * layout exists, the request is built for pageIndex, and the reply reaches receiver through
     * PageResultAction, with errors sent to the activity's default error handler.
     */
    protected void requestData(int pageIndex, Action1<? super E> receiver) {

        if (pageIndex == Integer.MIN_VALUE) {
            return;
        }

        // The composite is installed before subscribing, so the previous request is cancelled
        // first and cancelLoading can reach this one.
        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        pageSubscription.set(compositeSubscription);
        if (pendingLayout != null) {
            pendingLayout.startLoading();
        }

        Subscription subscription = createPagingRequest()
                .setPageIndex(pageIndex)
                .asBodyObservable()
                .lift(state.operator())
                .doOnEach(Subject)
                .nest()
                .lift(OperatorRetryOnLogin.create())
                .subscribe(new PageResultAction(this, pageIndex, receiver), ErrorHandler.createDefault(getActivity()));

        // Added after subscribe; if the serial slot was replaced in the meantime, the composite is
        // already unsubscribed and unsubscribes this subscription at once.
        compositeSubscription.add(subscription);
    }

    /**
     * Receives pages fetched by loadNextPage.
     */
    protected abstract void onPageLoaded(E response);

    @Override
    protected ScoreProvider createPresenter(Fragment fragment) {
        return getScoreProvider(fragment);
    }

    protected ScoreProvider getScoreProvider(Fragment fragment) {
        return TypeUtil.getInstance(ScoreProvider.class, fragment, getTarget());
    }

    /**
     * Receives the page 1 result fetched by reload.
     */
    protected abstract void onResultsAppended(E response);

    protected abstract ScoreColumnType getColumnType();

    /**
     * requestData sets the page index on the returned request before sending it.
     */
    protected abstract BasePagingLotteryRequest<E, ?> createPagingRequest();

    /**
     * Reads the current value of the presenter's lottery type subject.
     */
    protected ScoreLotteryType getLotteryType() {
        return presenter.getScoreLotteryTypes().get();
    }

    /**
     * True only for the Result column.
     */
    protected boolean shouldAutoRefresh() {
        return getColumnType().equals(ScoreColumnType.Result);
    }

    @Override
    public void onDestroyView() {
        // Stops the column type subscription so no switch events are posted after the view is
        // gone.
        eventSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PublishSubject<Event> eventBus = getEventBus();
        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        // Kept so onDestroyView can unsubscribe everything added to it here.
        this.eventSubscription = compositeSubscription;
        // 比分切换
        compositeSubscription.add(presenter.getScoreColumnTypes()
                .subscribe(new ColumnTypeSwitchEventAction(this, eventBus)));
    }

    protected void cancelLoading() {
        // Replacing the slot with an empty subscription unsubscribes the running page request;
        // nextPageIndex is untouched, so a later loadNextPage asks for the same page again.
        pageSubscription.set(Subscriptions.empty());
    }

    protected void loadNextPage() {
        if (nextPageIndex != Integer.MIN_VALUE) {
            requestData(nextPageIndex, new PageLoadedAction(this));
        }
    }

    @Override
    protected void reload() {
        // Always starts from page 1; the reply then resets nextPageIndex from its hasMore flag.
        requestData(1, new ResultsAppendedAction(this));
    }
}
