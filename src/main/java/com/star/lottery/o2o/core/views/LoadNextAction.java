/*
 * Sends a page loaded after an earlier one to the list's afterLoadNext, so appended pages use a
 * different hook from a reload.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.models.PagedResults;

import rx.functions.Action1;

class LoadNextAction implements Action1<PagedResults> {

    final PagedListView owner;

    LoadNextAction(PagedListView owner) {
        this.owner = owner;
    }

    @Override
    public void call(PagedResults results) {
        owner.afterLoadNext(results);
    }
}
