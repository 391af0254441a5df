/*
 * Rx Action1 adapter that forwards a tapped view to the owning BjdcSelectionRow's onDanClick; the
 * argument is cast to View.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;

import rx.functions.Action1;

class ViewTapAction implements Action1 {
    final BjdcSelectionRow owner;

    ViewTapAction(BjdcSelectionRow owner) {
        this.owner = owner;
    }

    public void onTap(View view) {
        owner.onDanClick(view);
    }

    @Override
    public void call(Object object) {
        onTap((View) object);
    }
}
