/*
 * Orders mix options by ascending id.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.MixOption;

import java.util.Comparator;

class MixOptionComparator implements Comparator<MixOption> {
    final BaseConfirmFragment page;

    MixOptionComparator(BaseConfirmFragment page) {
        this.page = page;
    }

    @Override
    public int compare(MixOption lhs, MixOption rhs) {
        return compareById(lhs, rhs);
    }

    /**
     * Returns only -1, 0 or 1; for example, ids 5 and 3 give 1, and ids 3 and 5 give -1.
     */
    public int compareById(MixOption lhs, MixOption rhs) {
        if(lhs.getId() == rhs.getId()) return 0;
        return lhs.getId() > rhs.getId() ? 1:-1;
    }
}
