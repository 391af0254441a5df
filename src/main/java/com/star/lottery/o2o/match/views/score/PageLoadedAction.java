/*
 * Hands a loaded page to the fragment's onPageLoaded hook; loadNextPage uses it as the receiver
 * for pages after the first.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.models.PagedResults;

import rx.functions.Action1;

class PageLoadedAction implements Action1<PagedResults> {

    final BaseScoreListFragment fragment;

    PageLoadedAction(BaseScoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(PagedResults response) {
        fragment.onPageLoaded(response);
    }
}
