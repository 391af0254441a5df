/*
 * Abstract base for list pages that tracks a load State, supports pull-down refresh and shows a
 * state view for the list. onViewCreated finds the optional pull-to-refresh layout, gives it a
 * RefreshHandler and subscribes a StateAction to the state; that subscription lasts until
 * onDestroyView. Subclasses supply the item count, clearing, UI refresh and reloading, and
 * cleanAndReload chains them.
 */
package com.star.lottery.o2o.core.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.events.ViewEvent;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.widgets.ptr.PtrClassicFrameLayout;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class ListFragment<T> extends BaseFragment {

    private SimpleStateView _stateView;
    /**
     * Current load state: RefreshHandler reads it to block a pull while PENDING, and StateAction
     * observes it from onViewCreated on.
     */
    public State.Reference state;
    /**
     * Null when the layout has no core_list_pull view, and pull-to-refresh is then off.
     */
    protected PtrClassicFrameLayout pendingLayout;
    private Subscription _subscription;
    private CharSequence _emptyTips;

    protected final ResultSubject<T> Subject;

    private static final String PREFERENCE_NAME = "LIST_PERSIST_DATA";
    private static final SharedPreferences _sharedPreferences =
            AppHolder.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

    protected boolean isCanPullDownRefresh() {
        return true;
    }

    protected boolean isShowStateView() {
        return true;
    }

    protected CharSequence getEmptyTips() {
        return _emptyTips;
    }

    /**
     * Kept even before a state view exists, so getEmptyTips still returns it; it is pushed to the
     * state view only once one is set.
     */
    public void setEmptyTips(CharSequence tips) {
        _emptyTips = tips;
        if (_stateView != null) {
            _stateView.setEmptyTips(tips);
        }
    }

    protected void setIsShowEmptyView(boolean isShowIt) {
        if (_stateView != null) {
            _stateView.setIsShowEmptyView(isShowIt);
        }
    }

    protected abstract void setIsShowStateView(boolean isShow);

    protected boolean isLoadOnCreated() {
        return true;
    }

    public ListFragment() {
        super();
        this.state = State.Reference.create();
        // An empty subscription lets onDestroyView call unsubscribe even when onViewCreated never
        // ran.
        this._subscription = Subscriptions.empty();
        this.Subject = ResultSubject.create();
        // Default empty-list text comes from the core_records_empty resource until setEmptyTips
        // replaces it.
        this._emptyTips = AppHolder.getContext().getString(R.string.core_records_empty);
    }

    @Override
    public void onDestroyView() {
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    protected void onPullDownRefresh() {
        // Default refresh publishes a ViewEvent on the host's event bus; subclasses may override
        // it.
        this.getEventBus().onNext(ViewEvent.create());
    }

    protected abstract int getItemCount();

    protected abstract void cleanData();

    protected abstract void refreshUi();

    protected void setStateView(SimpleStateView stateView) {
        _stateView = stateView;
    }

    protected abstract void reload();

    protected SimpleStateView getStateView(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.getActivity());
        // Inflated with parent for layout parameters but not attached to it.
        return (SimpleStateView) layoutInflater.inflate(R.layout.core_list_empty_view, parent, false);
    }

    public void cleanAndReload() {
        // Data is cleared before the state view is shown and the reload starts, so the reload
        // begins from an empty list.
        cleanData();
        setIsShowStateView(true);
        reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pendingLayout = (PtrClassicFrameLayout) view.findViewById(R.id.core_list_pull);

        CompositeSubscription compositeSubscription = new CompositeSubscription();
        // Replaces the previous subscription, so onDestroyView unsubscribes this view's streams.
        this._subscription = compositeSubscription;

        if (pendingLayout != null) {
            // The class name keys the stored last-update time, so each list class keeps its own.
            pendingLayout.setLastUpdateTimeKey(this.getClass().getName());
            pendingLayout.setPtrHandler(new RefreshHandler(this));
        }

        compositeSubscription.add(state.replayLast().subscribe(new StateAction(this)));
    }

}
