/*
 * Hands the results of a first-page load to the list's afterReload.
 */
package com.star.lottery.o2o.core.views;

import com.star.lottery.o2o.core.models.PagedResults;

import rx.functions.Action1;

class ReloadAction implements Action1<PagedResults> {
    final PagedListView owner;

    ReloadAction(PagedListView owner) {
        this.owner = owner;
    }

    @Override
    public void call(PagedResults results) {
        owner.afterReload(results);
    }
}
