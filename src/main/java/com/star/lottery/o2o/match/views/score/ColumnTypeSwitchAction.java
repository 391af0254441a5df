/*
 * Decides what a live score list does when the selected column changes: reload from scratch or
 * only redraw.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.match.defines.ScoreColumnType;

import rx.functions.Action1;

class ColumnTypeSwitchAction implements Action1<ScoreColumnType> {

    final LiveScoreFragment fragment;

    ColumnTypeSwitchAction(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ScoreColumnType type) {
        boolean ok = type.equals(fragment.getColumnType());
        // Example: its own column selected with the flag still false sets the flag and reloads;
        // selected again with 20 rows loaded only redraws; another column selected with no rows
        // does nothing.
        if (ok && (!fragment.isDropDownShown || fragment.getScores() == null
                || fragment.getScores().size() <= 0)) {
            fragment.isDropDownShown = true;
            fragment.cleanAndReload();
        } else if (fragment.getScores() != null && fragment.getScores().size() > 0) {
            fragment.refreshView();
        }
    }
}
