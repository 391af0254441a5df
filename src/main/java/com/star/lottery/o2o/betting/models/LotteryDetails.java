/*
 * Immutable record of a lottery scheme's details. Flags and the play type are boxed, so they can
 * be null. It links nested objects for share-buy data, scheme content, scheme info, win info and
 * the user's joins.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class LotteryDetails {
    private final boolean selfBuy;
    private final int cost;
    /**
     * A plain int here, unlike the LotteryType enum used in BettingUserHabits.
     */
    private final int lotteryType;
    /**
     * Boxed Boolean, so null is possible; unboxing it without a check throws NullPointerException.
     */
    private final Boolean canJoin;
    private final Boolean won;
    /**
     * May be null; callers must check before unboxing.
     */
    private final Integer playType;
    private final LotteryDetailsShareBuy shareBuy;
    private final LotteryDetailsSchemeContent schemeContent;
    private final LotteryDetailsSchemeInfo schemeInfo;
    private final LotteryDetailsWonInfo wonInfo;
    private final ArrayWrapper<LotteryDetailsMyJoin> myJoin;
    private final String lotteryName, stateText, wonText;

    /**
     * The parameter order differs from the field order, and several adjacent parameters share a
     * type (stateText and wonText, won and canJoin). Swapped arguments therefore compile without
     * error.
     */
    public LotteryDetails(String lotteryName, int lotteryType, Integer playType, boolean selfBuy, int cost, String stateText, String wonText, Boolean won, Boolean canJoin, LotteryDetailsShareBuy shareBuy, LotteryDetailsSchemeContent schemeContent, LotteryDetailsSchemeInfo schemeInfo, LotteryDetailsWonInfo wonInfo, ArrayWrapper<LotteryDetailsMyJoin> myJoin) {
        this.lotteryName = lotteryName;
        this.lotteryType = lotteryType;
        this.playType = playType;
        this.selfBuy = selfBuy;
        this.cost = cost;
        this.stateText = stateText;
        this.wonText = wonText;
        this.won = won;
        this.canJoin = canJoin;
        this.shareBuy = shareBuy;
        this.schemeContent = schemeContent;
        this.schemeInfo = schemeInfo;
        this.wonInfo = wonInfo;
        this.myJoin = myJoin;
    }

    /**
     * May return null; treat null separately from false.
     */
    public Boolean getCanJoin() {
        return canJoin;
    }

    public int getCost() {
        return cost;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public ArrayWrapper<LotteryDetailsMyJoin> getMyJoin() {
        return myJoin;
    }

    public Integer getPlayType() {
        return playType;
    }

    public LotteryDetailsSchemeContent getSchemeContent() {
        return schemeContent;
    }

    public LotteryDetailsSchemeInfo getSchemeInfo() {
        return schemeInfo;
    }

    public LotteryDetailsShareBuy getShareBuy() {
        return shareBuy;
    }

    public String getStateText() {
        return stateText;
    }

    /**
     * May return null, in the same way as getCanJoin.
     */
    public Boolean getWon() {
        return won;
    }

    public LotteryDetailsWonInfo getWonInfo() {
        return wonInfo;
    }

    public String getWonText() {
        return wonText;
    }

    public boolean isSelfBuy() {
        return selfBuy;
    }
}
