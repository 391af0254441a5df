/*
 * Forwards nonzero index changes to the wrapped action. When the owner has set ignoreNextChange,
 * one nonzero change is swallowed and the flag is cleared. For example, with the flag set, the
 * indexes 0, 2 and 3 forward only 3.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import rx.functions.Action1;

class ChangeAction implements Action1<Integer> {
    final BettingFragment owner;
    final Action1 action;

    ChangeAction(BettingFragment owner, Action1 action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void call(Integer index) {
        if (index != 0) {
            if (owner.ignoreNextChange) {
                owner.ignoreNextChange = false;
            } else {
                action.call(index);
            }
        }
    }
}
