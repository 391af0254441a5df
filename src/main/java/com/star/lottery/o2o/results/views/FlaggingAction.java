/*
 * Wraps another Action1 so that, for each emitted value, the fragment's reloading flag is set to
 * true just before the wrapped action runs.
 */
package com.star.lottery.o2o.results.views;

import rx.functions.Action1;

class FlaggingAction implements Action1 {


    final ResultsRequestFragment fragment;
    final Action1 delegate;

    FlaggingAction(ResultsRequestFragment fragment, Action1 delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public void call(Object o) {
        fragment.reloading = true;
        delegate.call(o);
    }
        
        
    }
