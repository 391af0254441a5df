/*
 * Rx Action1 adapter that forwards a clicked view to the owning BjdcSelectionRow's
 * showOptionDialog; the argument is cast to View.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;

import rx.functions.Action1;

class ViewClickAction implements Action1 {
    final BjdcSelectionRow owner;

    ViewClickAction(BjdcSelectionRow owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        owner.showOptionDialog(view);
    }

    @Override
    public void call(Object object) {
        onClick((View) object);
    }
}
