/*
 * Predicate that UpdateTitleAction uses to find the board entry whose code equals the fragment's
 * selected board id. The id is read through the owning action's fragment each time, and call
 * delegates to matches.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.models.ForumCodeNamePair;

import rx.functions.Func1;

class ForumCodeFilter implements Func1<ForumCodeNamePair, Boolean> {
    /**
     * Constructor.
     *
     * @param owner The owner.
     */
    ForumCodeFilter(UpdateTitleAction owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(ForumCodeNamePair nameAndCode) {
        return matches(nameAndCode);
    }

    public Boolean matches(ForumCodeNamePair nameAndCode) {
        return nameAndCode.getCode() == owner.owner.boardId.get();
    }

    /**
     * The owner.
     */
    final UpdateTitleAction owner;
}
