/*
 * Applies a tab choice to the live screen. It sets the title from the current lottery type and
 * marks the matching tab as selected. It shows the filter and setting views only on the score tab,
 * and replaces the content container with a score fragment or a results list. LiveMainFragment
 * feeds it every liveTab value.
 */
package com.star.lottery.o2o.phone.app.views;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.match.views.score.ScoreLotteryFragment;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.results.views.ResultsListFragment;

import rx.functions.Action1;

class LiveTabAction implements Action1<ResultTab> {

    final LiveMainFragment fragment;
    final TextView titleText;
    final View scoreTab;
    final View resultTab;
    final ImageView arrowImage;
    final View filterView;
    final View settingView;

    LiveTabAction(LiveMainFragment fragment, TextView titleText, View scoreTab, View resultTab, ImageView arrowImage, View filterView, View settingView) {
        this.fragment = fragment;
        this.titleText = titleText;
        this.scoreTab = scoreTab;
        this.resultTab = resultTab;
        this.arrowImage = arrowImage;
        this.filterView = filterView;
        this.settingView = settingView;
    }

    @Override
    public void call(ResultTab liveTab) {
        titleText.setText(fragment.lotteryType.get().getName());
        // A value other than Score or LotteryResult would leave both tabs unselected, yet still
        // get the non-score arrow, the hidden controls and the results list.
        scoreTab.setSelected(liveTab == ResultTab.Score);
        resultTab.setSelected(liveTab == ResultTab.LotteryResult);
        if (liveTab == ResultTab.Score) {
            arrowImage.setImageResource(R.mipmap.match_title_arrow_black);
        } else {
            arrowImage.setImageResource(R.mipmap.match_title_arrow_while);
        }
        filterView.setVisibility(liveTab == ResultTab.Score ? View.VISIBLE : View.GONE);
        settingView.setVisibility(liveTab == ResultTab.Score ? View.VISIBLE : View.GONE);

        // This local shadows the field of the same name, which is why the host is reached as
        // this.fragment below.
        final Fragment fragment;
        if (liveTab == ResultTab.Score) {
            fragment = ScoreLotteryFragment.self();
        } else {
            fragment = ResultsListFragment.newInstance();
        }
        // Only the score fragment needs the current lottery type id as its arguments.
        if (liveTab == ResultTab.Score) {
            fragment.setArguments(ScoreLotteryFragment.putArguments(this.fragment.lotteryType.get().getId()));
        }
        // Setting LiveMainFragment as the target lets the child content fragment reach its host.
        fragment.setTargetFragment(this.fragment, 0);

        // commitAllowingStateLoss lets the swap run even after state has been saved, at the cost
        // that the swap may not survive a restore.
        this.fragment.getChildFragmentManager().beginTransaction().replace(R.id.lap_live_main_content_container, fragment).commitAllowingStateLoss();
    }

}
