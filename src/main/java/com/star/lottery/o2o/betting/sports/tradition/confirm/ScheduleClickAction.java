/*
 * Opens the analysis screen for a match when its schedule view is tapped. It uses the schedule id
 * stored as a tag on the view and the sport type of the fragment's lottery type.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import com.star.lottery.o2o.betting.sports.tradition.R;
import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class ScheduleClickAction implements Action1<View>
{
    final TraditionMatchFragment fragment;

    ScheduleClickAction(TraditionMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        onScheduleClicked(view);
    }

    public void onScheduleClicked(View view) {
        // Unboxing throws a NullPointerException if the view carries no tag under this key.
        int scheduleId=(Integer)view.getTag(R.id.betting_sports_option_schedule_id_tags);
        fragment.startActivity(IntentFactory.analysisIntent(fragment.getLotteryType().getSportType(),scheduleId));
    }
}
