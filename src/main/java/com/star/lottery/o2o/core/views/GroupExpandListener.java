/*
 * Marks a group's model as expanded when the list expands that group; ExpandableListFragment
 * handles the matching collapse.
 */
package com.star.lottery.o2o.core.views;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final ExpandableListFragment owner;

    GroupExpandListener(ExpandableListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        owner.adapter.getGroupItem(groupPosition).setExpand(true);
    }
}
