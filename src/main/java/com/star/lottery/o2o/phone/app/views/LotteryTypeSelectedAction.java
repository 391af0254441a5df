/*
 * Reacts to each lottery type value from LiveMainFragment. It puts the type's name in the header
 * and replaces the content container with a score fragment built for that type's id, with
 * LiveMainFragment as the target.
 */
package com.star.lottery.o2o.phone.app.views;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.views.score.ScoreLotteryFragment;
import com.star.lottery.o2o.phone.R;

import rx.functions.Action1;

class LotteryTypeSelectedAction implements Action1<ScoreLotteryType> {

    final LiveMainFragment fragment;
    final TextView titleView;

    LotteryTypeSelectedAction(LiveMainFragment fragment, TextView titleView) {
        this.fragment = fragment;
        this.titleView = titleView;
    }

    @Override
    public void call(ScoreLotteryType lotteryType) {
        titleView.setText(lotteryType.getName());

        final Fragment scoreFragment = ScoreLotteryFragment.self();
        scoreFragment.setArguments(ScoreLotteryFragment.putArguments(lotteryType.getId()));
        scoreFragment.setTargetFragment(fragment, 0);

        // This replaces whatever content is currently shown, committed with state loss allowed
        // just as in LiveTabAction.
        fragment.getChildFragmentManager().beginTransaction().replace(R.id.lap_live_main_content_container, scoreFragment).commitAllowingStateLoss();
    }


}
