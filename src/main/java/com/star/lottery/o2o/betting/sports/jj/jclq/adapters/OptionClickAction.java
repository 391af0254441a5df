/*
 * Tap callback that opens the owner's option dialog for the tapped view, always passing null as
 * showOptionDialog's second argument.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import rx.functions.Action1;

class OptionClickAction implements Action1<android.view.View> {
    final JclqSingleAdapter owner;

    OptionClickAction(JclqSingleAdapter owner) {
        this.owner = owner;
    }

    public void onViewClick(android.view.View view) {
        owner.showOptionDialog(view, null);
    }

    @Override
    public void call(android.view.View view) {
        onViewClick(view);
    }
}
