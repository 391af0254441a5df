/*
 * Serves as the fragment's error action: it clears the loaded data and stops any animation on the
 * header view, which may still be null.
 */
package com.star.lottery.o2o.results.views;

import rx.functions.Action1;

class CleanDataAction implements Action1 {

    final ZcResultsFragment fragment;

    CleanDataAction(ZcResultsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void call(Object o) {
        fragment.cleanData();

        if(fragment.headerView != null) {
            fragment.headerView.clearAnimation();
        }
    }
}
