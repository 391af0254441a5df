/*
 * Hides the given view when a ScoreColumnEvent reports the Attention column, and shows it for any
 * other column. LiveMainFragment subscribes this to its event bus to toggle the filter view.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.match.event.ScoreColumnEvent;
import com.star.lottery.o2o.match.defines.ScoreColumnType;

import rx.functions.Action1;

class AttentionVisibilityAction implements Action1<ScoreColumnEvent> {

    final LiveMainFragment fragment;
    final View view;

    AttentionVisibilityAction(LiveMainFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void call(ScoreColumnEvent scoreColumnEvent) {
        view.setVisibility(scoreColumnEvent.getColumnType() == ScoreColumnType.Attention ? View.GONE : View.VISIBLE);
    }

}
