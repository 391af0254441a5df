/*
 * Rx click action for the evaluate button; each click builds a bottom-anchored rating dialog
 * fragment through RatingDialogBuilder and shows it on the activity's support fragment manager.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.widgets.dialogs.RatingDialogBuilder;

import rx.functions.Action1;

class EvaluateClickAction implements Action1<Void> {
    final LiteDetailsBinder binder;

    EvaluateClickAction(LiteDetailsBinder binder) {
        this.binder = binder;
    }

    public void showEvaluate(Void aVoid) {
        // The fixed tag string names this dialog fragment within the fragment manager.
        RatingDialogBuilder
                .create(DirectionType.Bottom)
                .createFragment()
                .show(
                        binder.activity.getSupportFragmentManager(),
                        "LotteryDetailsWebActivity_EVALUATE"
                );
    }

    @Override
    public void call(Void aVoid) {
        showEvaluate(aVoid);
    }
}
