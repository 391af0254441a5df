/*
 * Holds one evaluation left by a user: who gave it, for which lottery type, the scores and the
 * date. All values are fixed at construction and read back through getters.
 */
package com.star.lottery.o2o.member.models;

import java.util.Date;

public class EvaluateInfo {

    private final int userId;
    private final String name;
    private final String avatar;
    private final int lotteryType;
    /**
     * Kept by reference: the constructor stores the caller's array and getEvaluate returns that
     * same array, so writing to it changes this object's scores.
     */
    private final float[] evaluate;
    private final Date evaluateDate;
    private final Boolean official;
    private final Integer userType;

    /**
     * lotteryType comes last here although it is the fourth field, so callers must pass it after
     * userType.
     */
    public EvaluateInfo(int userId, String name, String avatar, float[] evaluate, Date evaluateDate,
            Boolean official, Integer userType, int lotteryType) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.lotteryType = lotteryType;
        this.evaluate = evaluate;
        this.evaluateDate = evaluateDate;
        this.official = official;
        this.userType = userType;
    }

    public String getAvatar() {
        return avatar;
    }

    public float[] getEvaluate() {
        return evaluate;
    }

    public Date getEvaluateDate() {
        return evaluateDate;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getName() {
        return name;
    }

    public Boolean getOfficial() {
        return official;
    }

    public int getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }
}
