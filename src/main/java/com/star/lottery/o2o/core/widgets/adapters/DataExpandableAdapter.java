/*
 * Expandable list adapter that takes its groups from the source once, at construction, and gives
 * each group exactly one child view. The source builds that child from the data currently set.
 * Group views come from holders made by the source and filled by the GroupBinder. No groups are
 * shown until setData supplies non-null data. setData and clearData notify the list. Each group
 * position is its own child view type, so a child view is recycled only within the group it was
 * built for.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.star.lottery.o2o.core.models.Group;

import java.util.List;

/**
 * 可展开分组数据源适配器.
 */
public class DataExpandableAdapter<GROUP_VIEW_HOLDER extends BaseViewHolder2<? extends View>, GROUP extends Group, D>
        extends BaseExpandableListAdapter {

    /**
     * Data shared by every child view; while it is null the group count is 0.
     */
    private D data;
    private final List<GROUP> groups;

    private final ExpandableDataSource<GROUP_VIEW_HOLDER, GROUP, D> source;
    private final GroupBinder<GROUP_VIEW_HOLDER, GROUP> binder;
    private final Integer childTypeCount;

    public DataExpandableAdapter(ExpandableDataSource<GROUP_VIEW_HOLDER, GROUP, D> source, GroupBinder<GROUP_VIEW_HOLDER, GROUP> binder) {
        this.source = source;
        this.binder = binder;
        // Groups and the child type count are fetched here once, so the source is not asked for
        // them again.
        this.groups = this.source.getGroups();
        this.childTypeCount = this.source.getChildTypeCount();
    }

    public static <GROUP_VIEW_HOLDER extends BaseViewHolder2<? extends View>, GROUP extends Group, D>
    DataExpandableAdapter create(ExpandableDataSource<GROUP_VIEW_HOLDER, GROUP, D> source, GroupBinder<GROUP_VIEW_HOLDER, GROUP> binder) {
        return new DataExpandableAdapter<GROUP_VIEW_HOLDER, GROUP, D>(source, binder);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Example: the child of group 2 is type 2, so the type count must be above the highest
        // group position.
        return groupPosition;
    }

    @Override
    public int getChildTypeCount() {
        // A null count from the source falls back to one type per group, which matches
        // getChildType.
        return childTypeCount == null ? groups.size() : childTypeCount;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The check is by reference, so an equal but distinct data object still causes a rebuild.
        if (convertView == null || convertView.getTag() != this.data) {
            // Built when nothing is recycled or the recycled view was built from other data; the
            // source cannot rebind a view, so a view is reused only for the data it was built from.
            convertView = source.createChildView(this.data, groupPosition, childPosition, isLastChild);
            convertView.setTag(this.data);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the view built from the data.
        return 1;
    }

    public GROUP getGroupItem(int groupPosition) {
        // Only negative positions and a null list give null; a position past the end throws from
        // the list.
        return groupPosition < 0 || groups == null ? null : groups.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Groups stay hidden until data is set, so clearData empties the list even though the
        // groups themselves are kept.
        return data == null || groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GROUP_VIEW_HOLDER viewHolder;
        if (convertView == null) {
            viewHolder = source.createGroupHolder(parent);
        } else {
            // The holder is read from the tag it set on its root view when it was created.
            viewHolder = ViewHolder.getViewHolder(convertView);
        }
        binder.bindGroup(viewHolder, getGroupItem(groupPosition), groupPosition, isExpanded);
        return viewHolder.getRootView();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay tied to a group only while the groups keep their order.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setData(D data) {
        // This notifies the list on every call, even when the same object is passed again.
        this.data = data;
        refresh();
    }

    public void clearData() {
        // The list is notified only when data was actually present.
        if (data != null) {
            data = null;
            refresh();
        }
    }
}
