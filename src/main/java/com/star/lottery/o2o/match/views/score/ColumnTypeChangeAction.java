/*
 * Handles column-type selections aimed at this fragment's column. If no matches are followed, it
 * clears the groups. Otherwise it reloads, unless the shown data is already marked stale and still
 * matches the followed matches.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.utils.ListUtil;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.ScoreColumnType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;

import rx.functions.Action1;

/**
 * 清除数据并刷新
 */
class ColumnTypeChangeAction implements Action1<ScoreColumnType> {
    final AttentionMatchScoreFragment fragment;

    ColumnTypeChangeAction(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    public void onColumnTypeChanged(ScoreColumnType columnType) {
        ScoreLotteryType lotteryType = fragment.presenter.getScoreLotteryTypes().get();
        int attentionSize = AttentionManager.getInstance().getAttentions(lotteryType).size();
        if (columnType.equals(fragment.getColumnType())) {
            // Nothing happens only when hasStaleData is set, attentions exist and ListUtil.isSame
            // finds the collected schedule ids equal to them. For example, 3 shown ids matching 3
            // attentions cause no reload.
            if (!fragment.hasStaleData || attentionSize <= 0
                    || !ListUtil.isSame(fragment.collectScheduleIds(), AttentionManager.getInstance().getAttentions(lotteryType))) {
                if (attentionSize == 0) {
                    fragment.groupAdapter.clearGroups();
                    fragment.refreshView();
                } else {
                    // The flag is set before reloading, so a later selection with unchanged
                    // attentions skips the reload.
                    fragment.hasStaleData = true;
                    fragment.cleanAndReload();
                }
            }
        }
    }

    @Override
    public void call(ScoreColumnType scoreColumnType) {
        onColumnTypeChanged(scoreColumnType);
    }

}
