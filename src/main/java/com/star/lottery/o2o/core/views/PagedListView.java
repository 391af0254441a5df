/*
 * Base fragment for lists loaded one page at a time. reload fetches the first page and hands it to
 * afterReload, while loadNext fetches the index recorded by the last page and hands it to
 * afterLoadNext. Only one request runs at a time, because each load replaces the previous one in a
 * serial subscription. The next index starts invalid, so loadNext does nothing until a page
 * reporting more results has arrived.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.requests.OperatorRetryOnLogin;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public abstract class PagedListView<ITEM, E extends PagedResults<ITEM>> extends ListFragment<E> {
    /**
     * Marks that there is no further page; LoadPageAction writes the same value when results run
     * out.
     */
    private static final int PAGE_INDEX_INVALID = Integer.MIN_VALUE;
    private final SerialSubscription _requestSubscription = new SerialSubscription();
    /**
     * Package-private so LoadPageAction can advance it after each page.
     */
    int _nextPageIndex = PAGE_INDEX_INVALID;
    private Action1<Throwable> _onLoadDataError;

    protected void loadData(int pageIndex, Action1<E> onData) {
        // An invalid index means there is nothing more to load, so no request starts and the
        // loading indicator is not shown.
        if (pageIndex == PAGE_INDEX_INVALID) {
            return;
        }

        // The default error handler is created once, on the first load, and reused for later loads
        // unless setOnLoadDataError replaces it.
        if (_onLoadDataError == null) {
            _onLoadDataError = ErrorHandler.createDefault(getActivity());
        }

        CompositeSubscription requestSubscription = new CompositeSubscription();
        // Setting the new composite unsubscribes the previous one, cancelling any earlier request
        // still in flight.
        _requestSubscription.set(requestSubscription);
        if (pendingLayout != null) {
            pendingLayout.startLoading();
        }
        // doOnTerminate runs on both completion and error, so doOnLoadTerminate is called either
        // way; errors go to the cached handler and never reach LoadPageAction.
        requestSubscription.add(createRequest().setPageIndex(pageIndex).asBodyObservable()
                .lift(state.operator()).doOnEach(Subject)
                .nest().lift(OperatorRetryOnLogin.<E>create())
                .doOnTerminate(new TerminateAction(this))
                .subscribe(new LoadPageAction(this, pageIndex, onData), _onLoadDataError));
    }
    protected void loadNext() {
        if (_nextPageIndex != PAGE_INDEX_INVALID) {
            loadData(_nextPageIndex, (Action1) new LoadNextAction(this));
        }
    }

    protected void doOnLoadTerminate() {
    }

    protected abstract BasePagingLotteryRequest<E, ?> createRequest();

    protected abstract void afterLoadNext(E results);

    protected abstract void afterReload(E results);

    protected void setOnLoadDataError(Action1<Throwable> onLoadDataError) {
        _onLoadDataError = onLoadDataError;
    }

    @Override
    public void reload() {
        // A reload always restarts from the first page index, whatever _nextPageIndex holds.
        loadData(BasePagingLotteryRequest.PAGE_INDEX_START, (Action1) new ReloadAction(this));
    }

    @Override
    public void onDestroy() {
        unsubscribeRequestSubscription();
        super.onDestroy();
    }

    protected void unsubscribeRequestSubscription() {
        // Swapping in an empty subscription unsubscribes the current request and leaves the serial
        // subscription usable for later loads.
        _requestSubscription.set(Subscriptions.empty());
    }
 }
