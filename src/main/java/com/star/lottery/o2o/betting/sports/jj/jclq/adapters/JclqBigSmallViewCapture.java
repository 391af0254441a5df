/*
 * Callback that records the built option row and its holder in slot 0 of two one-slot arrays
 * without adding the row to any parent. Layout parameters and the tag are left to
 * JclqBigSmallFragment.getHeaderView.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;

import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;

import rx.functions.Action2;

class JclqBigSmallViewCapture implements Action2<View, OptionRowHolder> {

    final JclqBigSmallFragment fragment;
    final OptionRowHolder[] selections;
    final View[] views;

    JclqBigSmallViewCapture(JclqBigSmallFragment fragment, OptionRowHolder[] selections, View[] views) {
        this.fragment = fragment;
        this.selections = selections;
        this.views = views;
    }

    @Override
    public void call(View view, OptionRowHolder holder) {
        selections[0] = holder;
        views[0] = view;
    }

}
