/*
 * Opens the analysis screen for a tapped schedule, built from the lottery type's sport type and
 * the schedule id stored on the view.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.content.Intent;
import android.view.View;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class ScheduleClickAction implements Action1 {
    final BaseMatchSelectionFragment owner;

    ScheduleClickAction(BaseMatchSelectionFragment owner) {
        this.owner = owner;
    }

    public void onScheduleClicked(View v) {
        // The view must carry an Integer under this tag id; a missing tag fails when it is
        // unboxed.
        int scheduleId = (Integer) v.getTag(R.id.betting_sports_option_schedule_id_tags);
        Intent intent = IntentFactory.analysisIntent(owner.getLotteryType().getSportType(), scheduleId);
        owner.startActivity(intent);
    }

    @Override
    public void call(Object object) {
        onScheduleClicked((View) object);
    }
}
