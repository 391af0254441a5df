/*
 * Handles each page result: it records which page index to fetch next, posts the total count as an
 * event, then passes the results to the given callback. For page index 3 with more results, the
 * next index becomes 4. With no more results it becomes Integer.MIN_VALUE, which PagedListView
 * treats as no further page.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.events.IntegerEvent;
import com.star.lottery.o2o.core.models.PagedResults;

import rx.functions.Action1;

class LoadPageAction implements Action1<PagedResults> {

    final PagedListView owner;
    final int pageIndex;
    final Action1 callback;

    LoadPageAction(PagedListView owner, int pageIndex, Action1 callback) {
        this.owner = owner;
        this.pageIndex = pageIndex;
        this.callback = callback;
    }

    @Override
    public void call(PagedResults results) {
        if (results.isHasMore()) {
            owner._nextPageIndex = pageIndex + 1;
        } else {
            owner._nextPageIndex = Integer.MIN_VALUE;
        }
        owner.getEventBus().onNext(IntegerEvent.create(results.getTotalCount()));
        callback.call(results);
    }
}
