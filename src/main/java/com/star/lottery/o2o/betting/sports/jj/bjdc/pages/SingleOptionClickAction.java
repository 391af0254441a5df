/*
 * Rx Action1 adapter that forwards a clicked option view to the owning SingleOptionFragment's
 * onOptionClick, which opens the option dialog for that match; the argument must be a View.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;

import rx.functions.Action1;

class SingleOptionClickAction implements Action1 {
    final SingleOptionFragment owner;

    SingleOptionClickAction(SingleOptionFragment owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        owner.onOptionClick(view);
    }

    @Override
    public void call(Object object) {
        onClick((View) object);
    }
}
