/*
 * Immutable record of one join by the user, with its number, time, cost and state texts and three
 * nullable flags.
 */
package com.star.lottery.o2o.betting.models;

public class LotteryDetailsMyJoin {
    /**
     * All three are boxed and may be null, so unboxing them unchecked throws NullPointerException.
     */
    private final Boolean cancel, won, canCancel;
    /**
     * Boxed, so the id may be absent.
     */
    private final Integer joinId;
    private final String joinNo, joinTimeText, costText, stateText;

    /**
     * The parameter order differs from the field order. The four String parameters are adjacent,
     * so swapping any of them compiles silently.
     */
    public LotteryDetailsMyJoin(Integer joinId, String joinNo, String joinTimeText, String costText, String stateText, Boolean cancel, Boolean won, Boolean canCancel) {
        this.joinId = joinId;
        this.joinNo = joinNo;
        this.joinTimeText = joinTimeText;
        this.costText = costText;
        this.stateText = stateText;
        this.cancel = cancel;
        this.won = won;
        this.canCancel = canCancel;
    }

    public Boolean getCanCancel() {
        return canCancel;
    }

    public Boolean getCancel() {
        return cancel;
    }

    public String getCostText() {
        return costText;
    }

    public Integer getJoinId() {
        return joinId;
    }

    public String getJoinNo() {
        return joinNo;
    }

    public String getJoinTimeText() {
        return joinTimeText;
    }

    public String getStateText() {
        return stateText;
    }

    public Boolean getWon() {
        return won;
    }
}
