/*
 * Base fragment that loads one result of type T through a request and shows it as a grouped list
 * with pinned headers, expanding every group after each load. onViewCreated finds the list and
 * state view, wires the adapter and listeners, and builds the subscriptions that onDestroyView
 * later tears down, so loadData needs the view to exist. The listener and action classes in this
 * package reach into the package-private listView and adapter fields. The expand and collapse
 * listeners keep each group model's expand flag in step with the list.
 */
package com.star.lottery.o2o.core.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.requests.OperatorRetryOnLogin;
import com.star.lottery.o2o.core.widgets.OnHeaderUpdateListener;
import com.star.lottery.o2o.core.widgets.PinnedHeaderExpandableListView;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder;
import com.star.lottery.o2o.core.widgets.adapters.ExpandableDataSource;
import com.star.lottery.o2o.core.widgets.adapters.DataExpandableAdapter;
import com.star.lottery.o2o.core.widgets.adapters.GroupBinder;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public abstract class ExpandableListFragment<GROUP_VIEW_HOLDER extends BaseViewHolder<? extends View>, GROUP extends Group, T>
        extends ListFragment<T> implements GroupBinder<GROUP_VIEW_HOLDER, GROUP>,
        ExpandableDataSource<GROUP_VIEW_HOLDER, GROUP, T>, OnHeaderUpdateListener {

    protected SimpleStateView stateView;
    /**
     * Package-private because ChildClickListener, GroupExpandListener, ClearEmptyViewAction and
     * StateViewReloadListener read these fields directly.
     */
    PinnedHeaderExpandableListView listView;
    /**
     * Created in onCreate, so it outlives view recreation; its data is cleared when the view is
     * destroyed.
     */
    DataExpandableAdapter<GROUP_VIEW_HOLDER, GROUP, T> adapter;
    /**
     * Passed to loadData on reload; when it is null, loadData uses the default error handler
     * instead.
     */
    protected Action1 errorAction;
    /**
     * Holds the view-scoped cleanups built in onViewCreated; it starts as an empty subscription so
     * it is never null.
     */
    private Subscription subscription = Subscriptions.empty();
    /**
     * Created in onViewCreated; setting a new request unsubscribes the one it replaces, so only
     * the latest load delivers data.
     */
    private SerialSubscription requestSubscription;

    protected abstract LotteryRequest<T> createRequest();

    /**
     * After the data is set, expands each group by index from 0 up to the group count, so a result
     * with three groups ends with groups 0, 1 and 2 open; it then refreshes the pinned header.
     */
    protected void onDataLoaded(T data) {
        adapter.setData(data);
        for (int i = 0; i < adapter.getGroupCount(); ++i) {
            listView.expandGroup(i);
        }
        updateHeader();
    }

    protected void loadData(Action1<T> onData, Action1 onError) {
        // A null error action is replaced by the default handler built from the current activity.
        if (onError == null) {
            onError = ErrorHandler.createDefault(getActivity());
        }

        if (pendingLayout != null) {
            pendingLayout.startLoading();
        }
        // The request's body stream passes through the state operator and Subject and is retried
        // on login. Its data goes to onData through ActionWrapper, and the serial subscription
        // cancels any earlier request still running.
        requestSubscription.set(createRequest().asBodyObservable().lift(state.operator()).doOnEach(Subject)
                .nest().lift(OperatorRetryOnLogin.<T>create())
                .subscribe(new ActionWrapper(this, onData), onError));
    }

    protected boolean onChildClicked(Object item, int groupPosition, int childPosition) {
        return false;
    }

    @Override
    protected void setIsShowStateView(boolean isShowStateView) {

    }

    /**
     * Delegates to the adapter, which must already hold data covering groupPosition.
     */
    public GROUP getGroup(int groupPosition) {
        return adapter.getGroupItem(groupPosition);
    }

    @Override
    protected void cleanData() {
        adapter.clearData();
    }

    /**
     * Counts groups, not children, so a result with two groups of five children each reports 2.
     */
    @Override
    public int getItemCount() {
        return adapter.getGroupCount();
    }

    /**
     * onViewCreated wires child clicks only when this returns true, so override it together with
     * onChildClicked.
     */
    protected boolean enableChildClick() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this fragment as both the group binder and the data source the adapter reads
        // from.
        adapter = DataExpandableAdapter.create(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_expandable_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels any running request first, then runs the cleanups registered in onViewCreated.
        requestSubscription.unsubscribe();
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (PinnedHeaderExpandableListView) view.findViewById(R.id.core_list_content);
        stateView = (SimpleStateView) view.findViewById(R.id.core_loading_state);
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        this.subscription = compositeSubscription;
        this.requestSubscription = new SerialSubscription();
        // Without a state view, the list gets no empty view and no state or error bindings are
        // made.
        if (stateView != null) {
            stateView.setEmptyTips(getEmptyTips());
            listView.setEmptyView(stateView);
            stateView.setOnReloadListener(new StateViewReloadListener(this));

            // Registered here so that unsubscribing when the view is destroyed also detaches the
            // state view from the list.
            compositeSubscription.add(Subscriptions.create(new ClearEmptyViewAction(this)));
            // The state view follows the loading state, starting from the last one replayed, and
            // shows errors observed from Subject.
            compositeSubscription.add(stateView.stateProperty.bind(state.replayLast()));
            compositeSubscription.add(stateView.errorProperty.bind(Subject.observeErrors()));
        }
        setStateView(stateView);
        listView.setAdapter(adapter);
        if (enableChildClick()) {
            listView.setOnChildClickListener(new ChildClickListener(this));
        }

        listView.setOnHeaderUpdateListener(this);
        listView.setOnGroupExpandListener(new GroupExpandListener(this));
        // Collapse and expand both write back to the group model, so its expand flag matches what
        // the list shows.
        listView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                adapter.getGroupItem(groupPosition).setExpand(false);
            }
        });
        // Clears the adapter's data when the view is destroyed, so a recreated view starts empty
        // even though the adapter survives.
        compositeSubscription.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                adapter.clearData();
            }
        }));

        // Loading starts only after the list, adapter and subscriptions above exist, because
        // loadData uses the serial subscription.
        if (isLoadOnCreated()) {
            cleanAndReload();
        }
    }


    @Override
    protected boolean isCanPullDownRefresh() {
        return false;
    }

    public void updateHeader() {
        listView.refreshHeader();
    }

    @Override
    protected void refreshUi() {
        adapter.refresh();
    }

    @Override
    protected void reload() {
        // Each reload hands its result to PageDelegateAction; if errorAction is null, the default
        // handler is used.
        loadData(new PageDelegateAction(this), errorAction);
    }
}
