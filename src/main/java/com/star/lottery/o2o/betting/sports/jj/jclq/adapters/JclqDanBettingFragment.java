/*
 * Generic base for Jclq match-selection screens with dan selections; it only fixes the lottery
 * type to Jclq and leaves option, selection-item and selection types to subclasses through its
 * three type parameters.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.confirm.BaseMatchSelectionFragment;
import com.star.lottery.o2o.core.LotteryType;

public abstract class JclqDanBettingFragment<O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>>
        extends BaseMatchSelectionFragment<O, SI, S> {

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Jclq;
    }

}
