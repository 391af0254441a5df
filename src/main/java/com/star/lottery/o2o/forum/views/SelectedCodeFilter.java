/*
 * Predicate over category pairs that is true when a pair's code equals the fragment's current
 * query filter id. The id is read through the owning ForumQueryFilterAction on every call, and
 * call simply delegates to matches.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.models.CodeNamePair;

import rx.functions.Func1;

class SelectedCodeFilter implements Func1<CodeNamePair, Boolean> {
    /**
     * Constructor.
     *
     * @param owner The owner.
     */
    SelectedCodeFilter(ForumQueryFilterAction owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(CodeNamePair categoryCodeNamePair) {
        return matches(categoryCodeNamePair);
    }

    public Boolean matches(CodeNamePair categoryCodeNamePair) {
        return categoryCodeNamePair.getCode() == owner.fragment.queryFilterId.get();
    }

    /**
     * The owner.
     */
    final ForumQueryFilterAction owner;
}
