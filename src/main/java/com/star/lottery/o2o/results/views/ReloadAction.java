/*
 * Passes each value it receives straight to the fragment's onDataLoaded, unchanged and without a
 * type check.
 */
package com.star.lottery.o2o.results.views;

import rx.functions.Action1;

class ReloadAction implements Action1 {

    final ResultsRequestFragment fragment;

    ReloadAction(ResultsRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        fragment.onDataLoaded(o);
    }
}
