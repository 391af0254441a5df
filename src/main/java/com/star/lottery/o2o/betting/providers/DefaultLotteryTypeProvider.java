/*
 * An Event that carries no data; the private constructor leaves create as the only way to obtain
 * one.
 */
package com.star.lottery.o2o.betting.providers;

import com.star.lottery.o2o.core.events.Event;

public class DefaultLotteryTypeProvider implements Event {

    private DefaultLotteryTypeProvider() {
    }

    public static DefaultLotteryTypeProvider create() {
        return new DefaultLotteryTypeProvider();
    }

}
