/*
 * Immutable event value that pairs a lottery type with a betting category. Both fields are final
 * and are set once, through the constructor or the static create factory, and are read back only
 * through the getters.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.events.Event;

public class BettingSelection implements Event {
    private final LotteryType lotteryType;
    private final IBettingCategory category;

    public BettingSelection(LotteryType lotteryType, IBettingCategory category) {
        this.lotteryType = lotteryType;
        this.category = category;
    }

    /**
     * Factory with the same effect as the constructor; neither argument is checked for null.
     */
    public static BettingSelection create(LotteryType lotteryType, IBettingCategory category){
        return new BettingSelection(lotteryType, category);
    }

    public LotteryType getLotteryType() {
        return this.lotteryType;
    }

    public IBettingCategory getCategory() {
        return this.category;
    }
}
