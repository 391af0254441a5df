/*
 * Forwards a view to the owning Goal4MatchFragment's setupOptionsView; the fragment passes one
 * instance to both rows of its header.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import rx.functions.Action1;

class Goal4SetupOptionsAction implements Action1<View> {

    final Goal4MatchFragment fragment;

    Goal4SetupOptionsAction(Goal4MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.setupOptionsView(view);
    }
}
