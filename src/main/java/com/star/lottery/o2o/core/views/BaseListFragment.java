/*
 * Abstract base for a paged list screen that joins a ListView to a ListAdapter, with the subclass
 * acting as the adapter's data provider and data handler. Pages loaded by PagedListView arrive in
 * afterReload, which replaces the items, and in afterLoadNext, which appends them. onViewCreated
 * creates the adapter, wires the state view, dividers, click listeners and load requests, and
 * gathers the subscriptions that onDestroyView later releases. Most members read _adapter, which
 * exists only after onViewCreated has run.
 */
package com.star.lottery.o2o.core.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.widgets.adapters.AdapterDataProvider;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.adapters.ListAdapter;
import com.star.lottery.o2o.core.widgets.adapters.OnDataHandler;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class BaseListFragment<VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM, E extends PagedResults<ITEM>> extends PagedListView<ITEM, E> implements AdapterDataProvider<VIEW_HOLDER, ITEM>, OnDataHandler<VIEW_HOLDER> {
    /**
     * Created in onViewCreated. The click listeners in this package read it directly, and each
     * checks it for null first.
     */
    ListAdapter<VIEW_HOLDER, ITEM> _adapter;
    /**
     * Both separator views come from findViewById and stay null when the layout lacks them, so
     * every use checks for null. They are shown after a reload that returns records and hidden
     * again by cleanData.
     */
    private View pullToRefreshSeparatorView;
    private View bottomSeparatorView;
    /**
     * Starts empty so onDestroyView can unsubscribe it before onViewCreated has replaced it with
     * the real composite.
     */
    private Subscription _subscription = Subscriptions.empty();
    @Override
    protected void afterLoadNext(E data) {
        // Appends the new page instead of replacing the list, and passes hasMore so the adapter
        // knows whether another page can follow.
        _adapter.appendItems(data.getRecords(), data.isHasMore());
    }

    @Override
    protected void afterReload(E data) {
        ArrayWrapper<ITEM> records = data.getRecords();
        // The separators are shown only when the reload returned at least one record. For an empty
        // or null page they keep whatever visibility they had, which is gone after cleanData.
        if (!ArrayWrapper.isNullOrEmpty(records)) {
            if (pullToRefreshSeparatorView != null && isShowPullToRefreshSeparator()) {
                pullToRefreshSeparatorView.setVisibility(View.VISIBLE);
            }
            if (isShowBottomSeparatorView() && bottomSeparatorView != null) {
                bottomSeparatorView.setVisibility(View.VISIBLE);
            }
        }
        // Replaces every current item, unlike afterLoadNext.
        _adapter.setItems(records, data.isHasMore());
    }

    @Override
    protected void cleanData() {
        if (pullToRefreshSeparatorView != null) {
            pullToRefreshSeparatorView.setVisibility(View.GONE);
        }
        if (bottomSeparatorView != null) {
            bottomSeparatorView.setVisibility(View.GONE);
        }
        _adapter.clear();
    }

    public ITEM getItem(int position) {
        return _adapter.getItem(position);
    }

    @Override
    public int getItemCount() {
        return _adapter.getItemCount();
    }

    protected List<ITEM> getItems() {
        return _adapter.getItems();
    }

    /**
     * When a subclass returns null here, onViewCreated skips the DividerUpdater subscription.
     * DividerUpdater puts this drawable back each time loading ends.
     */
    protected Drawable getListDivider() {
        return getResources().getDrawable(R.drawable.core_list_separator);
    }

    /**
     * Defaults to false. A subclass must return true here, or onItemClick is never called.
     */
    protected boolean isItemClickable() {
        return false;
    }

    /**
     * Returning true installs both the long-click listener and the touch listener, which forward
     * to onItemLongClick and onItemTouch.
     */
    protected boolean isPopupInLongClick() {
        return false;
    }

    protected boolean isShowBottomSeparatorView() {
        return true;
    }

    protected boolean isShowPullToRefreshSeparator() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // The adapter's state binding made in onViewCreated is not added to the composite, so it
        // has to be released on its own here.
        _adapter.stateProperty.unsubscribe();
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    protected void onItemClick(ITEM item, int position) {
    }

    protected void onItemLongClick(View view, ITEM item, int position) {

    }

    protected void onItemTouch(View view, MotionEvent motionEvent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inflated layout must contain core_list_content as a ListView, or this cast fails.
        final ListView listView = (ListView) view.findViewById(R.id.core_list_content);
        pullToRefreshSeparatorView = view.findViewById(R.id.core_list_pull_to_refresh_separator);
        bottomSeparatorView = view.findViewById(R.id.core_list_separator_bottom);
        CompositeSubscription subscription = new CompositeSubscription();
        // Stored before anything is added, so every subscription added below is released by
        // onDestroyView.
        _subscription = subscription;
        // The state view may be null. In that case no state or error binding is made, and the
        // adapter is created without one.
        SimpleStateView stateView = getStateView(listView);
        if (stateView != null) {
            stateView.setEmptyTips(getEmptyTips());
            subscription.add(stateView.stateProperty.bind(state.replayLast()));
            subscription.add(stateView.errorProperty.bind(Subject.observeErrors()));
            stateView.setOnReloadListener(new ListReloadListener(this));
            setStateView(stateView);
        }
        // This fragment is passed twice, once as the adapter's data provider and once as its data
        // handler.
        _adapter = ListAdapter.create(this, this, stateView);
        _adapter.stateProperty.bind(state.replayLast());
        // While the adapter is loading, DividerUpdater makes the divider transparent; when loading
        // ends it restores getListDivider.
        if(getListDivider()!=null){
            subscription.add(_adapter.loadingChanges.subscribe(new DividerUpdater(this,listView)));
        }
        listView.setAdapter(_adapter);
        if(isItemClickable()){
            listView.setOnItemClickListener(new ItemClickListener(this));
        }
        if(isPopupInLongClick()){
            listView.setOnItemLongClickListener(new ItemLongClickListener(this));
            listView.setOnTouchListener(new ItemTouchListener(this));
        }
        // When the composite is unsubscribed, ListCleaner detaches the adapter and the item-click
        // listener from this list.
        subscription.add(Subscriptions.create(new ListCleaner(this,listView)));
        // The adapter's load requests, such as loading the next page or cancelling a load, go to
        // LoadActionHandler.
        subscription.add(_adapter.loadActions().subscribe(new LoadActionHandler(this)));
        if(isLoadOnCreated()){
            // Clears the list and loads the first page at once, but only when the inherited
            // isLoadOnCreated allows it.
            cleanAndReload();
        }
    }

    @Override
    public void refreshUi() {
        _adapter.refresh();
    }

    @Override
    protected void setIsShowStateView(boolean isShowStateView) {
        // This may be called before onViewCreated has created the adapter, in which case nothing
        // happens.
        if (_adapter != null) {
            _adapter.setShowStateView(isShowStateView);
        }
    }
}
