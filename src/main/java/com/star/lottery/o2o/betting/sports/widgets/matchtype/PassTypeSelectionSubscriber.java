/*
 * Adapts a click event from RxView.clicks into a call of the click action, passing the PassType
 * this subscriber was created for.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.betting.sports.models.PassType;

import rx.functions.Action1;

class PassTypeSelectionSubscriber implements Action1<Void> {
    final Action1 action;
    final PassType passType;
    final PassModeDialogFragment owner;

    PassTypeSelectionSubscriber(PassModeDialogFragment owner, Action1 action, PassType passType) {
        this.owner = owner;
        this.action = action;
        this.passType = passType;
    }

    /**
     * The click payload is ignored. A null action makes the click do nothing.
     */
    public void notifySelected(Void result) {
        if (action != null) {
            action.call(passType);
        }
    }

    @Override
    public void call(Void result) {
        notifySelected(result);
    }
}
