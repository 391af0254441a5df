/*
 * Filter whose matches call has a side effect: it clears the dan flag for the given match id in
 * the page's selection and always reports no match.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.core.callbacks.Filter;

class DanResetter implements Filter<Integer> {
    final BaseConfirmFragment page;

    DanResetter(BaseConfirmFragment page) {
        this.page = page;
    }

    @Override
    public boolean matches(Integer matchId) {
        page.selection.setDan(matchId, false);
        return false;
    }
}
