/*
 * Runs the list's doOnLoadTerminate hook when a page request finishes, whether it completed or
 * failed.
 */
package com.star.lottery.o2o.core.views;

import rx.functions.Action0;

class TerminateAction implements Action0 {

    final PagedListView owner;

    TerminateAction(PagedListView owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.doOnLoadTerminate();
    }
}
