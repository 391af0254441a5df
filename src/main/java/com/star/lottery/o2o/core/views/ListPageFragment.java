package com.star.lottery.o2o.core.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.requests.OperatorRetryOnLogin;
import com.star.lottery.o2o.core.widgets.adapters.AdapterDataProvider;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.adapters.OnDataHandler;
import com.star.lottery.o2o.core.widgets.adapters.StateAdapter;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

/**
 * List page loaded by one request (no paging): the response is turned into rows by parseList,
 * and the state view stands in for the rows while there are none.
 */
public abstract class ListPageFragment<T, ITEM, VIEW_HOLDER extends BaseViewHolder2<? extends View>> extends ListFragment<T>
        implements AdapterDataProvider<VIEW_HOLDER, ITEM>, OnDataHandler<VIEW_HOLDER> {

    private StateAdapter<VIEW_HOLDER, ITEM> adapter;
    private SimpleStateView stateView;
    private Action1<Throwable> errorAction;
    private final SerialSubscription requestSubscription = new SerialSubscription();

    protected abstract LotteryRequest<T> createRequest();

    protected abstract List<ITEM> parseList(T data);

    /**
     * The divider between rows; null for none.
     */
    protected abstract Drawable createSeparator();

    protected boolean isItemClickEnabled() {
        return false;
    }

    protected void onItemClick(ITEM item, int index) {
    }

    /**
     * Runs after each successful load, once the rows are shown.
     */
    protected void onLoadFinished() {
    }

    protected void onDataLoaded(T data) {
        adapter.setItems(parseList(data));
    }

    protected void setErrorAction(Action1<Throwable> errorAction) {
        this.errorAction = errorAction;
    }

    protected List<ITEM> getItems() {
        return adapter.getItems();
    }

    @Override
    protected int getItemCount() {
        return adapter == null ? 0 : adapter.size();
    }

    @Override
    protected void cleanData() {
        if (adapter != null) {
            adapter.setItems(null);
        }
    }

    @Override
    protected void refreshUi() {
        adapter.refresh();
    }

    @Override
    protected void setIsShowStateView(boolean isShow) {
        if (stateView != null) {
            stateView.setIsShowView(isShow);
        }
    }

    @Override
    protected void reload() {
        final Action1<Throwable> onError = errorAction != null ? errorAction : ErrorHandler.createDefault(getActivity());
        if (pendingLayout != null) {
            pendingLayout.startLoading();
        }
        // A new request replaces one still in flight.
        requestSubscription.set(createRequest().asBodyObservable().lift(state.operator()).doOnEach(Subject)
                .nest().lift(OperatorRetryOnLogin.<T>create())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T data) {
                        onDataLoaded(data);
                        onLoadFinished();
                    }
                }, onError));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ListView listView = (ListView) view.findViewById(R.id.core_list_content);
        stateView = getStateView(listView);
        if (stateView != null) {
            stateView.setEmptyTips(getEmptyTips());
            stateView.stateProperty.bind(state.replayLast());
            stateView.setOnReloadListener(new com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener() {
                @Override
                public void onReload() {
                    reload();
                }
            });
            setStateView(stateView);
        }
        adapter = StateAdapter.create(this, this, stateView);
        listView.setDivider(createSeparator());
        listView.setAdapter(adapter);
        if (isItemClickEnabled()) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final ITEM item = adapter.getItem((int) id);
                    if (id >= 0 && item != null) {
                        ListPageFragment.this.onItemClick(item, (int) id);
                    }
                }
            });
        }
        if (isLoadOnCreated()) {
            cleanAndReload();
        }
    }

    @Override
    public void onDestroyView() {
        requestSubscription.set(rx.subscriptions.Subscriptions.empty());
        if (stateView != null) {
            stateView.stateProperty.unsubscribe();
        }
        super.onDestroyView();
    }
}
