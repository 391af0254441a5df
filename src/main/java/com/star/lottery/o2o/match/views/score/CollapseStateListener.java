/*
 * Clears the expand flag on the Group model behind a collapsed list group, so the model follows
 * the list's collapse state.
 */
package com.star.lottery.o2o.match.views.score;

import android.widget.ExpandableListView;

import com.star.lottery.o2o.core.models.Group;

/**
 * 处理Group关闭
 */
class CollapseStateListener implements ExpandableListView.OnGroupCollapseListener {
    final  AttentionMatchScoreFragment fragment;

    CollapseStateListener(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        Group group = fragment.groupAdapter.getGroupItem(groupPosition);
        group.setExpand(false);
    }
}
