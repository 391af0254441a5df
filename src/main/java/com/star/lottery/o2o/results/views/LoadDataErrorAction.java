/*
 * When loading fails, empties the fragment's list data and stops the loading view's animation if
 * that view exists.
 */
package com.star.lottery.o2o.results.views;

import rx.functions.Action1;

class LoadDataErrorAction implements Action1<Object> {
    final JjResultsFragment fragment;

    LoadDataErrorAction(JjResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        fragment.cleanData();
        if (fragment.loadingView != null) {
            fragment.loadingView.clearAnimation();
        }
    }
}
