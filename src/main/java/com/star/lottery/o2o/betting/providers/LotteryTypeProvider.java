/*
 * An Event that carries one LotteryType, fixed at construction; of is shorthand for the
 * constructor.
 */
package com.star.lottery.o2o.betting.providers;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.events.Event;

public class LotteryTypeProvider implements Event {

    private final LotteryType type;

    public LotteryTypeProvider(LotteryType type) {
        this.type = type;
    }

    public static LotteryTypeProvider of(LotteryType type) {
        return new LotteryTypeProvider(type);
    }

}
