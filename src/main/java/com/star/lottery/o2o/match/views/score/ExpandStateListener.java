/*
 * Sets the expand flag on the Group model behind an expanded list group, keeping the model in step
 * with the list view.
 */
package com.star.lottery.o2o.match.views.score;

import android.widget.ExpandableListView;

import com.star.lottery.o2o.core.models.Group;

/**
 * 处理Group展开
 */
class ExpandStateListener implements ExpandableListView.OnGroupExpandListener {
    final AttentionMatchScoreFragment fragment;

    ExpandStateListener(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        Group group = fragment.groupAdapter.getGroupItem(groupPosition);
        group.setExpand(true);
    }
}
