package com.star.lottery.o2o.core.widgets.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.reactive.SubscriptionHolder;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Paged list adapter: the items, then while more pages exist one load-more row that follows the
 * load state (load more, loading, failed and retry). With no items it shows the state view as its
 * only row.
 */
public class ListAdapter<VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM> extends HolderAdapter<VIEW_HOLDER, ITEM> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOAD_MORE = 1;

    private final List<ITEM> items = new ArrayList<ITEM>();
    private final SimpleStateView stateView;
    private final PublishSubject<LoadRequest> loadRequests = PublishSubject.create();
    private final BehaviorSubject<Boolean> stateRowShown = BehaviorSubject.create(false);
    private boolean hasMore;
    private boolean showStateView = true;
    private State state = State.READY;
    private View readyView, pendingView, failedView;

    /**
     * The list's load state drives the load-more row.
     */
    public final SubscriptionHolder<State> stateProperty = SubscriptionHolder.create(new Action1<State>() {
        @Override
        public void call(State state) {
            setState(state);
        }
    });

    /**
     * Emits true while the state view stands in for the items, false once items show; only changes.
     */
    public final Observable<Boolean> loadingChanges = stateRowShown.distinctUntilChanged();

    protected ListAdapter(OnDataHandler<VIEW_HOLDER> factory, AdapterDataProvider<VIEW_HOLDER, ITEM> binder, SimpleStateView stateView) {
        super(factory, binder);
        this.stateView = stateView;
    }

    public static <VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM> ListAdapter<VIEW_HOLDER, ITEM> create(
            OnDataHandler<VIEW_HOLDER> factory, AdapterDataProvider<VIEW_HOLDER, ITEM> binder, SimpleStateView stateView) {
        return new ListAdapter<VIEW_HOLDER, ITEM>(factory, binder, stateView);
    }

    /**
     * LOAD_NEXT when the load-more row is reached or a failed page is retried.
     */
    public Observable<LoadRequest> loadActions() {
        return loadRequests.asObservable();
    }

    public void setItems(ArrayWrapper<ITEM> records, boolean hasMore) {
        items.clear();
        appendItems(records, hasMore);
    }

    public void appendItems(ArrayWrapper<ITEM> records, boolean hasMore) {
        if (records != null) {
            items.addAll(records.toList());
        }
        this.hasMore = hasMore;
        refresh();
    }

    public void clear() {
        items.clear();
        hasMore = false;
        refresh();
    }

    public List<ITEM> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setShowStateView(boolean showStateView) {
        this.showStateView = showStateView;
        refresh();
    }

    void setState(State state) {
        if (state != null && this.state != state) {
            this.state = state;
            refresh();
        }
    }

    private boolean isStateRow() {
        return items.isEmpty() && showStateView && stateView != null;
    }

    @Override
    public void refresh() {
        stateRowShown.onNext(isStateRow());
        super.refresh();
    }

    @Override
    public int getCount() {
        if (isStateRow()) {
            return 1;
        }
        return items.size() + (hasMore && !items.isEmpty() ? 1 : 0);
    }

    @Override
    public ITEM getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Rows that are not items have a negative id, which the list fragment's click handlers skip.
        return position >= 0 && position < items.size() ? position : -1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isStateRow()) {
            return IGNORE_ITEM_VIEW_TYPE;
        }
        return position < items.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        if (type == IGNORE_ITEM_VIEW_TYPE) {
            return stateView;
        }
        if (type == TYPE_LOAD_MORE) {
            return getLoadMoreView(parent);
        }
        return super.getView(position, convertView, parent);
    }

    private View getLoadMoreView(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (state) {
            case PENDING:
                if (pendingView == null) {
                    pendingView = inflater.inflate(R.layout.core_paging_pending, parent, false);
                }
                final View indicator = pendingView.findViewById(R.id.core_pending_indicator);
                if (indicator != null && indicator.getAnimation() == null) {
                    indicator.startAnimation(AnimationUtils.loadAnimation(indicator.getContext(), R.anim.core_indicator_ring_rotate));
                }
                return pendingView;
            case FAILED:
                if (failedView == null) {
                    failedView = inflater.inflate(R.layout.core_paging_failed, parent, false);
                    failedView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadRequests.onNext(LoadRequest.LOAD_NEXT);
                        }
                    });
                }
                return failedView;
            default:
                if (readyView == null) {
                    readyView = inflater.inflate(R.layout.core_paging_load_more, parent, false);
                }
                // Reaching the end of the list asks for the next page.
                loadRequests.onNext(LoadRequest.LOAD_NEXT);
                return readyView;
        }
    }
}
