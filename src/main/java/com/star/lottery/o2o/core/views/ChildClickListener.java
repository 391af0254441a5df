/*
 * Forwards child-row clicks from an expandable list to the owning fragment. It looks up the
 * clicked child item in the fragment's adapter and passes it, with its group and child positions,
 * to onChildClicked.
 */
package com.star.lottery.o2o.core.views;

import android.view.View;
import android.widget.ExpandableListView;

class ChildClickListener implements ExpandableListView.OnChildClickListener {

    final ExpandableListFragment owner;

    ChildClickListener(ExpandableListFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent,
                                View view, int groupPosition,
                                int childPosition, long id) {
        // With no adapter there is no item to look up, so the click is reported as not handled and
        // the list keeps its default behavior.
        if (owner.adapter != null) {
            return owner.onChildClicked(owner.adapter.getChild(groupPosition, childPosition), groupPosition, childPosition);
        }
        return false;
    }
}
