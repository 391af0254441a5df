/*
 * Receives a chosen board id and opens post publishing on ForumFragment for it.
 */
package com.star.lottery.o2o.forum.views;

import rx.functions.Action1;

class BoardSelectionAction implements Action1<Integer> {
    BoardSelectionAction(ForumFragment target) {
        this.target = target;
    }

    final ForumFragment target;

    public void handleResult(Integer boardId) {
        // A null id opens nothing.
        if (boardId != null) {
            target.openPostPublish(boardId);
        }
    }

    @Override
    public void call(final Integer boardId) {
        handleResult(boardId);
    }
}
