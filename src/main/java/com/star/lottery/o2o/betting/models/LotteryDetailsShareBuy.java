/*
 * Carries the fixed state of a shared purchase: a remaining-progress count, a plan text, a sale
 * end time, and a join password with its flag. The constructor sets all five values, and the
 * getters return them as they are.
 */
package com.star.lottery.o2o.betting.models;

import java.util.Date;

public class LotteryDetailsShareBuy
{
    /// <summary>
    /// 剩余进度
    /// </summary>
    private final int surplus;

    /// <summary>
    /// 计划进度
    /// </summary>
    private final String guaranteeText;

    /// <summary>
    /// 结束时间
    /// </summary>
    private final Date endSaleTime;

    /// <summary>
    /// 是否有加入密码
    /// </summary>
    private final boolean hasJoinPwd;

    /// <summary>
    /// 加入密码
    /// </summary>
    private final String joinPwd;

    /**
     * hasJoinPwd and joinPwd are stored independently, and nothing here ties a true flag to a
     * non-null password, so test isHasJoinPwd before relying on getJoinPwd.
     */
    public LotteryDetailsShareBuy(int surplus, String guaranteeText, Date endSaleTime, boolean hasJoinPwd, String joinPwd) {
        this.surplus = surplus;
        this.guaranteeText = guaranteeText;
        this.endSaleTime = endSaleTime;
        this.hasJoinPwd = hasJoinPwd;
        this.joinPwd = joinPwd;
    }

    /**
     * 结束时间
     */
    public Date getEndSaleTime() {
        return endSaleTime;
    }

    /**
     * 计划进度
     */
    public String getGuaranteeText() {
        return guaranteeText;
    }

    /**
     * 加入密码
     */
    public String getJoinPwd() {
        return joinPwd;
    }

    /**
     * 剩余进度
     */
    public int getSurplus() {
        return surplus;
    }

    /**
     * 是否有加入密码
     */
    public boolean isHasJoinPwd() {
        return hasJoinPwd;
    }
}
