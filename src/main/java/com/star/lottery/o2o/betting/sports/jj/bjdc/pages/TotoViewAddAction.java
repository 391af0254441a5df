/*
 * Rx Action2 callback that stores the view and the RfRowViews made by createTotoRow in
 * TotoOptionFragment's one-slot arrays, leaving layout and tagging to the fragment.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.view.View;

import com.star.lottery.o2o.betting.sports.jj.bjdc.options.RfRowViews;

import rx.functions.Action2;

class TotoViewAddAction implements Action2 {
    final TotoOptionFragment owner;
    final View[] views;
    final RfRowViews[] selections;

    TotoViewAddAction(TotoOptionFragment owner, View[] views, RfRowViews[] selections) {
        this.owner = owner;
        this.views = views;
        this.selections = selections;
    }

    public void bindOption(View view, RfRowViews rowViews) {
        // A second call overwrites both slots, so only the last row survives.
        views[0] = view;
        selections[0] = rowViews;
    }

    @Override
    public void call(Object view, Object rowViews) {
        bindOption((View) view, (RfRowViews) rowViews);
    }
}
