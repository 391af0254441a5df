/*
 * Holds a user's current lottery type and a map from each lottery type to an integer. Instances
 * come only through getDefault here, which starts on Jczq with an empty map.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.LotteryType;

import java.util.HashMap;
import java.util.Map;

public class BettingUserHabits {
    private Map<LotteryType, Integer> categories = new HashMap<>();
    private LotteryType lotteryType;

    /**
     * Private, so instances are not built with new from outside this class.
     */
    private BettingUserHabits(LotteryType type) {
        this.lotteryType = type;
    }

    public static BettingUserHabits getDefault() {
        return new BettingUserHabits(LotteryType.Jczq);
    }

    /**
     * Returns the live map, so edits by callers change this object.
     */
    public Map<LotteryType, Integer> getCategories() {
        return categories;
    }

    public LotteryType getLotteryType() {
        return lotteryType;
    }

    /**
     * Replaces the map reference as given, including null.
     */
    public void setCategories(Map<LotteryType, Integer> categories) {
        this.categories = categories;
    }

    public void setLotteryType(LotteryType lotteryType) {
        this.lotteryType = lotteryType;
    }
}
