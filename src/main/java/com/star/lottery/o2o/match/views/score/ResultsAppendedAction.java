/*
 * Hands the page 1 result fetched by reload to the fragment's onResultsAppended hook, with no
 * state of its own.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.models.PagedResults;

import rx.functions.Action1;

class ResultsAppendedAction implements Action1<PagedResults> {

    final BaseScoreListFragment fragment;

    ResultsAppendedAction(BaseScoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(PagedResults response) {
        fragment.onResultsAppended(response);
    }
}
