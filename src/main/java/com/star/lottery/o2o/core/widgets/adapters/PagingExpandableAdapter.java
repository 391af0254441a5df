/*
 * Shows paged items as groups, each an ExpandableData holding a group and its items. While more
 * pages exist, an extra footer child follows the last group's items. The footer is one lazily
 * built FrameLayout showing a ready, pending or failed view chosen by the current state;
 * updateLoadMore swaps that view. A LOAD_NEXT request goes out through a subject in two cases:
 * when the footer is shown in READY with auto loading on, or when the ready or failed footer is
 * tapped. Callers observe those requests and push loading states through setState or stateHolder.
 * They finish with setItems or appendItems, which return the state to READY. The adapter's own
 * methods only clear or remove groups; filling the list is left to code that holds it, such as the
 * helper that receives it in isNewItem.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.models.ExpandableData;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.reactive.SubscriptionHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 分页数据的分组适配器的实现.
 */
public class PagingExpandableAdapter<GROUP_VIEW_HOLDER extends BaseViewHolder2<? extends View>, GROUP extends Group, CHILD_VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM>
        extends ExpandableHolderAdapter<GROUP_VIEW_HOLDER, GROUP, CHILD_VIEW_HOLDER, ITEM> {
    /**
     * Starts as READY, so the first time the footer is shown it can trigger an automatic load.
     */
    private State state = State.READY;
    /**
     * Whether the last group shows a footer child after its items.
     */
    private boolean hasMore;
    /**
     * One view per footer state, each built on first use and then reused, so each click listener
     * is attached only once.
     */
    private View readyView, failedView, pendingView;
    /**
     * The same container is returned for every footer position; only its single child changes with
     * the state.
     */
    private FrameLayout loadMoreContainer;
    /**
     * Returned live by getGroups, so changes made through it appear after the next refresh.
     */
    private final List<ExpandableData<GROUP, ITEM>> groups;
    private final ExpandableItemHelper<GROUP, ITEM> matcher;
    /**
     * Package-visible so the click listeners can emit into it; outside code receives requests
     * through observeLoadRequests.
     */
    final PublishSubject<LoadState> loadRequestSubject = PublishSubject.create();
    /**
     * Created with a StateListener, which passes each state it receives on to setState.
     */
    public final SubscriptionHolder<State> stateHolder = SubscriptionHolder.create(new StateListener(this));
    /**
     * When true, showing the footer in READY state emits a load request with no tap needed.
     */
    private boolean autoLoad;

    protected PagingExpandableAdapter(ExpandableHolderFactory<GROUP_VIEW_HOLDER, CHILD_VIEW_HOLDER> expandableFactory,
                                      ExpandableBinder<GROUP_VIEW_HOLDER, GROUP, CHILD_VIEW_HOLDER, ITEM> expandableBinder, ExpandableItemHelper<GROUP, ITEM> helper) {
        // Auto loading is on by default.
        this(expandableFactory, expandableBinder, helper, true);
    }

    protected PagingExpandableAdapter(ExpandableHolderFactory<GROUP_VIEW_HOLDER, CHILD_VIEW_HOLDER> expandableFactory,
                                      ExpandableBinder<GROUP_VIEW_HOLDER, GROUP, CHILD_VIEW_HOLDER, ITEM> expandableBinder, ExpandableItemHelper<GROUP, ITEM> helper, boolean autoLoad) {
        super(expandableFactory, expandableBinder);
        this.matcher = helper;
        this.groups = new ArrayList<ExpandableData<GROUP, ITEM>>();
        this.autoLoad = autoLoad;
    }

    public static <GROUP_VIEW_HOLDER extends BaseViewHolder2<? extends View>, GROUP extends Group, CHILD_VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM>
    PagingExpandableAdapter<GROUP_VIEW_HOLDER, GROUP, CHILD_VIEW_HOLDER, ITEM> create(ExpandableHolderFactory<GROUP_VIEW_HOLDER, CHILD_VIEW_HOLDER> expandableFactory,
                                                                                      ExpandableBinder<GROUP_VIEW_HOLDER, GROUP, CHILD_VIEW_HOLDER, ITEM> expandableBinder,
                                                                                      ExpandableItemHelper<GROUP, ITEM> matcher) {
        return new PagingExpandableAdapter<GROUP_VIEW_HOLDER, GROUP, CHILD_VIEW_HOLDER, ITEM>(expandableFactory, expandableBinder, matcher);
    }

    protected View getLoadMoreView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        // Every footer fetch made while READY emits LOAD_NEXT again, until the state changes. For
        // example, two layouts in READY give two requests.
        if (autoLoad && state == State.READY) {
            loadRequestSubject.onNext(LoadState.LOAD_NEXT);
        }
        // The container uses the first parent's context, and convertView is ignored because the
        // same container is always returned.
        if (loadMoreContainer == null) {
            loadMoreContainer = new FrameLayout(parent.getContext());
        }
        updateLoadMore();
        return loadMoreContainer;
    }

    protected View createLoadMoreView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.core_paging_load_more, parent, false);
    }

    protected View getStateView(State state, ViewGroup parent) {
        final View view;
        // Returns the cached view for READY, PENDING or FAILED, creating it on first use; any
        // other state gives null.
        switch (state) {
            case READY:
                if (readyView == null) {
                    readyView = createLoadMoreView(parent);
                    // Tapping the ready footer asks for the next page by hand, which is the only
                    // way to load when auto loading is off.
                    readyView.setOnClickListener(new LoadMoreClickListener(this));
                }
                view = readyView;
                break;
            case PENDING:
                if (pendingView == null) {
                    pendingView = createPendingView(parent);
                }
                view = pendingView;
                break;
            case FAILED:
                if (failedView == null) {
                    failedView = createFailedView(parent);
                    // Tapping the failed footer retries with the same LOAD_NEXT request.
                    failedView.setOnClickListener(new RetryClickListener(this));
                }
                view = failedView;
                break;
            default:
                view = null;
                break;
        }
        return view;
    }

    @Override
    public GROUP getGroupItem(int groupPosition) {
        // Negative positions give null; positions past the end throw from the list.
        return groupPosition < 0 ? null : groups.get(groupPosition).getGroup();
    }

    /**
     * Linear search by group title. It returns null, not -1, when no group matches, so unboxing
     * the result without a null check throws.
     */
    public Integer indexOfGroup(String title) {
        for (int i = 0; i < this.groups.size(); i++) {
            if (groups.get(i).getGroup().getTitle().equals(title)) {
                return i;
            }
        }
        return null;
    }

    public void clearGroups() {
        // hasMore is reset even when the list is already empty, but in that case no notification
        // is sent.
        this.hasMore = false;
        if (groups != null && groups.size() > 0) {
            groups.clear();
            refresh();
        }
    }

    public void setPage(ArrayWrapper<ITEM> page, boolean hasMore) {
        setItems(page != null ? page.toList() : null, hasMore);
    }

    public void setState(State state) {
        // Null or unchanged states are ignored, so a repeated PENDING does not restart the
        // animation.
        if (state != null && this.state != state) {
            // The spinning indicator is stopped before leaving PENDING, because updateLoadMore
            // only ever starts it.
            if (this.state == State.PENDING && pendingView != null) {
                final View indicator = pendingView.findViewById(R.id.core_pending_indicator);
                if (indicator != null) {
                    indicator.clearAnimation();
                }
            }
            this.state = state;
            updateLoadMore();
        }
    }

    public void setItems(List<ITEM> items, boolean hasMore) {
        // All groups are cleared first; appendItems then sends the single change notification.
        groups.clear();
        appendItems(items, hasMore);
    }

    protected View createPendingView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.core_paging_pending, parent, false);
    }

    public List<String> appendPage(ArrayWrapper<ITEM> page, boolean hasMore) {
        return appendItems(page != null ? page.toList() : null, hasMore);
    }

    public List<String> appendItems(List<ITEM> items, boolean hasMore) {
        // Titles of the items the helper reports as new, returned so callers can announce them.
        List<String> notifyList = new ArrayList<String>();
        if (items != null) {
            for (ITEM item : items) {
                if (matcher.isNewItem(groups, item)) {
                    notifyList.add(matcher.getItemTitle(item));
                }
            }
        }

        this.hasMore = hasMore;
        // The state is set directly, not through setState, and the footer is rebuilt on the next
        // layout. For example, with hasMore true and auto loading on, that layout emits LOAD_NEXT
        // again.
        state = State.READY;
        refresh();

        return notifyList;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void removeGroup(int groupPosition) {
        // The position must be in range, or the list throws.
        groups.remove(groupPosition);
        refresh();
    }

    public int getChildSize(int groupPosition) {
        // Counts only data items, without the footer.
        return groupPosition < 0 ? 0 : groups.get(groupPosition).getItems().size();
    }

    protected View createFailedView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.core_paging_failed, parent, false);
    }

    public List<ExpandableData<GROUP, ITEM>> getGroups() {
        return groups;
    }

    public int size() {
        return groups == null ? 0 : groups.size();
    }

    protected void updateLoadMore() {
        // Does nothing until the footer has been shown once, since the container is created
        // lazily.
        if (loadMoreContainer != null) {
            final View view = getStateView(state, loadMoreContainer);
            // A fresh rotation is loaded and started on each update made while PENDING.
            if (state == State.PENDING) {
                final View indicator = view.findViewById(R.id.core_pending_indicator);
                if (indicator != null) {
                    final Animation animation = AnimationUtils.loadAnimation(
                            indicator.getContext(),
                            R.anim.core_indicator_ring_rotate);
                    indicator.startAnimation(animation);
                }
            }

            // Replaces whatever state view was shown before; the same view may be removed and
            // added back.
            loadMoreContainer.removeAllViews();
            loadMoreContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public Observable<LoadState> observeLoadRequests() {
        return loadRequestSubject.asObservable();
    }

    @Override
    public ITEM getChild(int groupPosition, int childPosition) {
        if (groupPosition < 0 || childPosition < 0) {
            return null;
        }
        // Groups before the last are read without a bounds check. In the last group, a position
        // past its items is the footer and gives null. For example, with 3 items, child 3 gives
        // null.
        if (groupPosition < groups.size() - 1) {
            return groups.get(groupPosition).getItems().get(childPosition);
        } else if (childPosition < groups.get(groupPosition).getItems().size()) {
            return groups.get(groupPosition).getItems().get(childPosition);
        }
        return null;
    }

    // 最后一组中超出数据项的位置为加载更多项(类型1)
    public int getChildType(int groupPosition, int childPosition) {
        // Example: with 2 groups where group 1 has 3 items, child 3 of group 1 is type 1 and child
        // 2 is type 0; every child of group 0 is type 0.
        return groupPosition >= groups.size() - 1
                ? (childPosition < groups.get(groupPosition).getItems().size() ? 0 : 1) : 0;
    }

    @Override
    public int getChildTypeCount() {
        // One type for data children and one for the footer, matching getChildType.
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int type = getChildType(groupPosition, childPosition);
        // Footer children bypass the holders and always get the shared container.
        if (type == 1) {
            return getLoadMoreView(groupPosition, childPosition, convertView, parent);
        } else {
            return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int size = groups.get(groupPosition).getItems().size();
        // The footer is counted only in the last group and only while hasMore is true. For
        // example, 3 items there give 4 children.
        return groupPosition >= groups.size() - 1 && hasMore ? size + 1 : size;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // With no groups there is no last group, so no footer appears even when hasMore is true.
        return groups.size();
    }
}
