/*
 * Base expandable adapter where subclasses supply the group and child items and their counts.
 * Holders come from a factory, and a binder fills them. For groups and children alike, the factory
 * creates a new holder only when no view is recycled. Otherwise the holder is read from the
 * recycled view's tag. The binder then fills the holder, and its root view is returned. Both group
 * ids and child ids are simply positions.
 */
package com.star.lottery.o2o.core.widgets.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.star.lottery.o2o.core.models.Group;

/**
 * 可展开的数据Holder适配器.
 */
public abstract class ExpandableHolderAdapter<GROUP_VIEW_HOLDER extends BaseViewHolder2<? extends View>,
        GROUP extends Group, CHILD_VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM> extends BaseExpandableListAdapter {

    /**
     * Creates holders; each new holder tags its root view, so it can be found again when the view
     * is reused.
     */
    private final ExpandableHolderFactory<GROUP_VIEW_HOLDER, CHILD_VIEW_HOLDER> expandableFactory;
    private final ExpandableBinder<GROUP_VIEW_HOLDER, GROUP, CHILD_VIEW_HOLDER, ITEM> expandableBinder;

    public ExpandableHolderAdapter(ExpandableHolderFactory<GROUP_VIEW_HOLDER, CHILD_VIEW_HOLDER> expandableFactory,
                                   ExpandableBinder<GROUP_VIEW_HOLDER, GROUP, CHILD_VIEW_HOLDER, ITEM> expandableBinder) {
        this.expandableFactory = expandableFactory;
        this.expandableBinder = expandableBinder;
    }

    /**
     * 获取分组项.
     */
    public abstract GROUP getGroupItem(int groupPosition);

    /**
     * 获取数据项.
     */
    @Override
    public abstract ITEM getChild(int groupPosition, int childPosition);

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; the platform's combined id pairs each one with its group
        // id.
        return childPosition;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CHILD_VIEW_HOLDER viewHolder;

        if (convertView == null) {
            viewHolder = expandableFactory.createChildHolder(parent);
        } else {
            // Assumes the recycled view's tag holds a child holder made by this adapter's factory.
            viewHolder = ViewHolder.getViewHolder(convertView);
        }
        // getChild may return null for positions without data; the binder receives that value
        // unchanged.
        expandableBinder.bindChild(viewHolder, getChild(groupPosition, childPosition), groupPosition, childPosition, isLastChild);
        return viewHolder.getRootView();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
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
            viewHolder = expandableFactory.createGroupHolder(parent);
        } else {
            viewHolder = ViewHolder.getViewHolder(convertView);
        }
        expandableBinder.bindGroup(viewHolder, getGroupItem(groupPosition), groupPosition, isExpanded);
        return viewHolder.getRootView();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
