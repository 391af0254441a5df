/*
 * Sends each click on a records state view to that view's reloadAction, passing the clicked view
 * along.
 */
package com.star.lottery.o2o.match.widgets;

import android.view.View;

class RecordsStateClickListener implements View.OnClickListener {

    final ScoreSchemeRecordsStateView view;

    RecordsStateClickListener(ScoreSchemeRecordsStateView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A null reloadAction means no reload is wired up, and the click is ignored.
        if (view.reloadAction != null)
            view.reloadAction.call(v);
    }
}
