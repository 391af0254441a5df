/*
 * Forwards a view to Toto6MatchFragment.setupOptionsView; one instance is shared by both header
 * rows.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import rx.functions.Action1;

class Toto6SetupOptionsAction implements Action1<View> {

    final Toto6MatchFragment fragment;

    Toto6SetupOptionsAction(Toto6MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(View view) {
        fragment.setupOptionsView(view);
    }
}
