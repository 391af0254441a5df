/*
 * Records the fragment's next page index from a page reply, then passes the reply on to the
 * callback.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.models.PagedResults;

import rx.functions.Action1;

class PageResultAction implements Action1<PagedResults> {

    final BaseScoreListFragment fragment;
    final int pageIndex;
    final Action1 callback;

    PageResultAction(BaseScoreListFragment fragment, int pageIndex, Action1 callback) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.callback = callback;
    }

    @Override
    public void call(PagedResults response) {
        // Example: page 3 with more results sets the next index to 4; without more it becomes
        // Integer.MIN_VALUE, which ends paging.
        if (response.isHasMore()) {
            fragment.nextPageIndex = pageIndex + 1;
        } else {
            fragment.nextPageIndex = Integer.MIN_VALUE;
        }
        // Called after the index update, so the callback already sees the new next page.
        callback.call(response);
    }
}
