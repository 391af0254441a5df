/*
 * Generic base for Jczq screens built on BaseMatchSelectionFragment. Its only addition is to
 * report LotteryType.Jczq, leaving the option, item and selection types to subclasses.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.confirm.BaseMatchSelectionFragment;
import com.star.lottery.o2o.core.LotteryType;

public abstract class JczqSimpleBettingFragmentBase<O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>>
        extends BaseMatchSelectionFragment<O, SI, S> {

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Jczq;
    }
}
