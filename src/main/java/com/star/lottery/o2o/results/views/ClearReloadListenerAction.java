/*
 * Takes the reload listener off the fragment's state view when run, so later reload requests reach
 * no handler.
 */
package com.star.lottery.o2o.results.views;

import rx.functions.Action0;

class ClearReloadListenerAction implements Action0{

    final ResultsRequestFragment fragment;

    ClearReloadListenerAction(ResultsRequestFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.stateView.setOnReloadListener(null);
    }
}
