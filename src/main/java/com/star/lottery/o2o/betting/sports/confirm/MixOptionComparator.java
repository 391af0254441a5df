package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.MixOption;

import java.util.Comparator;

/**
 * Orders mix options by ascending id; equal ids compare as 0.
 */
class MixOptionComparator implements Comparator<MixOption> {
    final BaseConfirmFragment page;

    MixOptionComparator(BaseConfirmFragment page) {
        this.page = page;
    }

    @Override
    public int compare(MixOption mixOption, MixOption t1) {
        return compareById(mixOption, t1);
    }

    public int compareById(MixOption mixOption, MixOption t1) {
        if(mixOption.getId() == t1.getId()) return 0;
        // Comparing explicitly, rather than subtracting, avoids int overflow on ids far apart in
        // value.
        return mixOption.getId() > t1.getId() ? 1:-1;
    }
}
