/*
 * Applies followed-match changes to the attention fragment when its column is selected and the
 * change's lottery type is the current one. An added attention reloads everything. A removal
 * carrying a match id takes that match out of the groups and drops any group left empty. Other
 * changes just redraw.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.models.ExpandableData;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.utils.ListUtil;
import com.star.lottery.o2o.match.attention.AttentionChange;
import com.star.lottery.o2o.match.models.ScoreInfo;

import rx.functions.Action1;

/**
 * 关注赛事变化事件
 */
class ScoreChangeAction implements Action1<AttentionChange> {
    final AttentionMatchScoreFragment fragment;

    ScoreChangeAction(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    public void onScoreChanged(AttentionChange change) {
        if (fragment.presenter.getScoreColumnTypes().get().equals(fragment.getColumnType())
                && change.getType().equals(fragment.presenter.getScoreLotteryTypes().get())) {
            if (change.isAttentionAdded()) {
                fragment.cleanAndReload();
            } else if (change.getMatchId() != null) {
                // Only the first group holding the match is edited. The break ends iteration right
                // after a removal from getGroups(), so the loop never continues over the modified
                // list.
                for (ExpandableData<Group, ScoreInfo> groupsData : fragment.getGroups()) {
                    ScoreInfo matchScore = ListUtil.first(groupsData.getItems(), new ScheduleIdFilter(this, change));
                    if (matchScore == null) {
                        continue;
                    }
                    groupsData.getItems().remove(matchScore);
                    if (groupsData.getItems().size() == 0) {
                        fragment.getGroups().remove(groupsData);
                    }
                    break;
                }
                // When no groups remain, the state view switches to its empty view and the adapter
                // is cleared before the redraw.
                if (fragment.getGroups().size() == 0) {
                    fragment.stateView.setIsShowEmptyView(true);
                    fragment.groupAdapter.clearGroups();
                }
                fragment.refreshView();
            } else {
                fragment.refreshView();
            }
        }
    }

    @Override
    public void call(AttentionChange attentionChange) {
        onScoreChanged(attentionChange);
    }
}
