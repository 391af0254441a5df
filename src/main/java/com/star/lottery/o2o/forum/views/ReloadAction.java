package com.star.lottery.o2o.forum.views;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Runs the extra action first and then clears and reloads the fragment. The id passed in is
 * ignored.
 */
class ReloadAction implements Action1<Integer> {
    /**
     * Constructor.
     *
     * @param fragment The owner fragment.
     * @param action   The additional action.
     */
    ReloadAction(ForumFragment fragment, Action0 action) {
        this.owner = fragment;
        this.action = action;
    }

    @Override
    public void call(Integer id) {
        callAndReload(id);
    }

    public void callAndReload(Integer id) {
        // The extra action runs before the reload so that whatever it changes is already in place
        // when the reload reads it.
        action.call();
        owner.cleanAndReload();
    }

    /**
     * The owner.
     */
    final ForumFragment owner;

    /**
     * The additional action.
     */
    final Action0 action;
}
