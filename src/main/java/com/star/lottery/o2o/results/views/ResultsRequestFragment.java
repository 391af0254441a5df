/*
 * Base class for fragments that load a single response of type T and show its progress in a
 * SimpleStateView. subscribeRequest runs the subclass's request, feeds loading state and every
 * notification into shared subjects, lifts it through OperatorRetryOnLogin and then calls a
 * success action wrapped in FlaggingAction. loadData and reload use a ReloadAction as that success
 * action. If the layout has core_loading_state, onViewCreated binds the state view to those
 * subjects. View bindings are released in onDestroyView, and a running request is cancelled in
 * onDestroy.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.view.View;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.requests.OperatorRetryOnLogin;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.results.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public abstract class ResultsRequestFragment<T> extends BaseFragment {
    protected SimpleStateView stateView;
    protected Action1 errorAction;
    /**
     * Loading progress: its operator wraps each request, and the state view and StateAction follow
     * it through replayLast.
     */
    protected State.Reference loadingState = State.Reference.create();
    /**
     * Starts empty so that onDestroyView can always unsubscribe, even when no state view was
     * found.
     */
    private Subscription dataSubscription = Subscriptions.empty();
    /**
     * Keeps at most one request alive, because setting a new subscription unsubscribes the
     * previous one.
     */
    private final SerialSubscription requestSubscription = new SerialSubscription();
    /**
     * Receives every notification of each request through doOnEach; the state view's error display
     * reads its errors.
     */
    protected final ResultSubject<T> dataSubject = ResultSubject.create();
    protected boolean reloading = false;

    protected abstract void onDataLoaded(T data);

    protected abstract CharSequence getEmptyTips();

    /**
     * A default error handler for the activity is created on first use and then kept, so a
     * subclass can set errorAction beforehand to replace it.
     */
    protected void subscribeRequest(Action1<T> successAction) {
        if (errorAction == null) {
            errorAction = ErrorHandler.createDefault(getActivity());
        }

        CompositeSubscription compositeSubscription = new CompositeSubscription();
        // Registering the new composite cancels any request still running, so an older response
        // cannot reach its success action after a newer request has started.
        requestSubscription.set(compositeSubscription);
        // nest turns the request into an observable of itself, which is the form
        // OperatorRetryOnLogin lifts. Successes go through FlaggingAction and errors go to
        // errorAction.
        compositeSubscription.add(createRequest().asBodyObservable()
                .lift(loadingState.<T>operator())
                .doOnEach(dataSubject)
                .nest()
                .lift(OperatorRetryOnLogin.<T>create())
                .subscribe(new FlaggingAction(this, successAction), errorAction));
    }

    protected void cancelRequest() {
        // After this, the serial subscription unsubscribes anything set on it at once, so no later
        // subscribeRequest call can keep a request running.
        requestSubscription.unsubscribe();
    }

    protected abstract void resetState();

    /**
     * Clears the reloading flag and lets the subclass reset its state; then a new request replaces
     * any request that is still running.
     */
    protected void reload() {
        reloading = false;
        resetState();
        loadData();
    }

    protected void loadData() {
        subscribeRequest(new ReloadAction(this));
    }

    protected abstract LotteryRequest<T> createRequest();

    @Override
    public void onDestroy() {
        cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Only the state-view bindings are dropped here. A running request survives a view
        // teardown and is cancelled in onDestroy.
        dataSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateView = (SimpleStateView) view.findViewById(R.id.core_loading_state);
        // Layouts without core_loading_state get no state bindings and keep the empty
        // dataSubscription.
        if (stateView != null) {
            stateView.setEmptyTips(getEmptyTips());
            stateView.setOnReloadListener(new ReloadListener(this));

            CompositeSubscription compositeSubscription = new CompositeSubscription();
            dataSubscription = compositeSubscription;
            // ClearReloadListenerAction runs when this composite is unsubscribed, which happens in
            // onDestroyView.
            compositeSubscription.add(Subscriptions.create(new ClearReloadListenerAction(this)));
            compositeSubscription.add(stateView.stateProperty.bind(loadingState.replayLast()));
            compositeSubscription.add(stateView.errorProperty.bind(dataSubject.observeErrors()));
            compositeSubscription.add(loadingState.replayLast().subscribe(new StateAction(this)));
        }
    }
}
