/*
 * Rx Action1 adapter that passes a clicked view to the owning TotoDanFragment's onDanClick; call
 * casts its argument, so it must be a View.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;

import rx.functions.Action1;

class DanDetailClickAction implements Action1 {
    final TotoDanFragment owner;

    DanDetailClickAction(TotoDanFragment owner) {
        this.owner = owner;
    }

    public void onDetailClick(View view) {
        owner.onDanClick(view);
    }

    @Override
    public void call(Object object) {
        onDetailClick((View) object);
    }
}
