/*
 * Bridges the Action1<View> callback that SportsOptionViews.createDanOptionView takes to the
 * fragment, passing the tapped view through unchanged; createOptionsContainer makes one per
 * container.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import rx.functions.Action1;

/**
 * Forwards a dan tap to owner.onDanClick.
 */
class DanClickAction implements Action1<View> {
    final JclqWinLoseDanFragment owner;

    DanClickAction(JclqWinLoseDanFragment owner) {
        this.owner = owner;
    }

    public void onDanClick(View view) {
        owner.onDanClick(view);
    }

    @Override
    public void call(View view) {
        onDanClick(view);
    }
}
