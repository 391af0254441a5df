/*
 * Lets createTotoRow in TotoDanFragment report option taps without knowing the fragment type; call
 * casts its argument, so anything other than a View fails.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;

import rx.functions.Action1;

/**
 * Routes option clicks to onOptionClick, which toggles the option.
 */
class DanViewClickAction implements Action1 {
    final TotoDanFragment owner;

    DanViewClickAction(TotoDanFragment owner) {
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
