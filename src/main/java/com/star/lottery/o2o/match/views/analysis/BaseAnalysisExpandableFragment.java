/*
 * Base class for analysis tabs that show grouped, expandable lists, with one subclass per column
 * type. On attach it takes the AnalysisProvider from the host and drops it on detach. It does not
 * load on creation; isLoadOnCreated returns false. Instead, onViewCreated subscribes to three
 * streams. The provider's column type triggers the first load when it matches getColumnType().
 * Refresh events force a reload of the visible column. Loaded data pushes its match info back into
 * the provider. Those subscriptions end in onDestroyView, which the framework runs before
 * onDetach, so the actions never see the nulled provider.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.ExpandableListFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.providers.AnalysisProvider;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;
import com.star.lottery.o2o.match.models.BaseAnalysisData;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class BaseAnalysisExpandableFragment<D extends BaseAnalysisData> extends ExpandableListFragment<GroupViewHolder, Group, D> {
    protected AnalysisProvider dataProvider;
    private Subscription subscriptions = Subscriptions.empty();
    /**
     * Set to true before a reload when the provider has no match info yet, or when a refresh event
     * targets this column.
     */
    protected boolean forceReload = false;

    /**
     * Set to true by ColumnReloadAction after its first column-triggered load, so that reselecting
     * the tab does not reload a list that already has items.
     */
    boolean pendingReload = false;

    /**
     * Each subclass names the column it serves; the reload and refresh actions compare it against
     * the provider's selected column.
     */
    protected abstract AnalysisColumnType getColumnType();

    @Override
    public View createPinnedHeaderView() {
        // The view is inflated without a parent, which drops the XML layout params, so list-view
        // params are set explicitly below.
        View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.match_analysis_expandable_list_pinner_group, null);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bindPinnedHeaderView(View pinner, int groupPosition) {
        // A null group leaves the header as it was.
        Group group = getGroup(groupPosition);
        if (group != null) {
            TextView textView = (TextView) pinner.findViewById(R.id.match_analysis_expandable_list_group_title);
            textView.setText(group.getTitle());
            // 更新分组显示图标.
            if (group.isExpand()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.core_rotate_arrow, 0);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.core_rotate_arrow_up, 0);
            }
        }
    }

    @Override
    protected boolean isLoadOnCreated() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The provider is resolved from the activity, or from getTarget(), when one is set.
        this.dataProvider = TypeUtil.getInstance(AnalysisProvider.class, activity, getTarget());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.match_analysis_expandable, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before super stops the actions from touching views that are being torn
        // down.
        this.subscriptions.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // This is safe only because onDestroyView has already cancelled the subscriptions that
        // read dataProvider.
        this.dataProvider = null;
        super.onDetach();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 事件
        PublishSubject<Event> eventBus = getEventBus();

        // 订阅
        CompositeSubscription subscription = new CompositeSubscription();
        // The composite is kept so that onDestroyView can cancel all three subscriptions together.
        this.subscriptions = subscription;
        // The empty view is suppressed, so a list with no groups shows nothing instead of an
        // empty-state message.
        this.stateView.setIsShowEmptyView(false);
        subscription.add(eventBus
                .ofType(AnalysisRefreshEvent.class)
                .subscribe(new ColumnRefreshAction(this)));

        // 从总数据刷新完毕后事件，更新Match的状态信息.
        subscription.add(Subject.observeValues()
                .subscribe(new MatchInfoUpdateAction(this)));

        // 数据列表选择列改变之后，进行加载操作.
        subscription.add(this.dataProvider.getColumnTypes()
                .replayLast()
                .subscribe(new ColumnReloadAction(this)));
    }

    protected void onDataLoaded(D data) {
        super.onDataLoaded(data);
    }

    public void bindGroup(GroupViewHolder holder, Group group, int position, boolean isExpand) {
        TextView textView = holder.getTextView();
        textView.setText(group.getTitle());
        if (isExpand) {
            holder.getTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.core_rotate_arrow, 0);
        } else {
            holder.getTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.core_rotate_arrow_up, 0);
        }
    }

    public GroupViewHolder createGroupHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_analysis_expandable_list_group, parent, false);
        return GroupViewHolder.create(view, (TextView) view.findViewById(R.id.match_analysis_expandable_list_group_title));
    }

    @Override
    public Integer getChildTypeCount() {
        return null;
    }

    public BaseViewHolder2 createGroupViewHolder(ViewGroup parent) {
        return createGroupHolder(parent);
    }

    @Override
    protected void reload() {
        // With no match info cached in the provider, the reload is forced so that the match info
        // gets fetched along with the list.
        if (this.dataProvider.getMatchInfos().get() == null) {
            this.forceReload = true;
        }
        super.reload();
    }

    @SuppressWarnings("unchecked")
    public void bindGroupViewHolder(BaseViewHolder2 holder, Object group, int groupPosition, boolean isExpanded) {
        bindGroup((GroupViewHolder) holder, (Group) group, groupPosition, isExpanded);
    }
}
