/*
 * Holds one scheme's descriptive details as immutable values. The constructor stores eight
 * arguments in final fields, and each getter returns its field unchanged, so an instance never
 * changes after it is built. Almost every value is text ready for display, such as the pass mode,
 * unit cost, start time, join amount and commission, so callers show these values rather than
 * compute with them. The organizer level list is kept as the same ArrayWrapper reference that was
 * passed in.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class LotteryDetailsSchemeInfo
{

    /// <summary>
    /// 发单人
    /// </summary>
    private final String organizer;

    /// <summary>
    /// 发单用户级别列表
    /// </summary>
    private final ArrayWrapper<String> organizerLevel;

    /// <summary>
    /// 中大奖记录
    /// </summary>
    private final String wonRecord;

    /// <summary>
    /// 过关的描述
    /// </summary>
    private final String passModeText;

    /// <summary>
    /// 单位金额
    /// </summary>
    private final String unitsCost;

    /// <summary>
    /// 发起时间
    /// </summary>
    private final String initiateTimeText;

    /// <summary>
    /// 参与金额
    /// </summary>
    private final String joinAmountText;

    /// <summary>
    /// 佣金比例的描述
    /// </summary>
    private final String commissionText;

    /**
     * Arguments are stored in the order given, with no null or format checks, so a null argument
     * reaches callers through the matching getter.
     */
    public LotteryDetailsSchemeInfo(String organizer, ArrayWrapper<String> organizerLevel, String wonRecord, String passModeText, String unitsCost, String initiateTimeText, String joinAmountText, String commissionText) {
        this.organizer = organizer;
        this.organizerLevel = organizerLevel;
        this.wonRecord = wonRecord;
        this.passModeText = passModeText;
        this.unitsCost = unitsCost;
        this.initiateTimeText = initiateTimeText;
        this.joinAmountText = joinAmountText;
        this.commissionText = commissionText;
    }

    /**
     * 佣金比例的描述
     */
    public String getCommissionText() {
        return commissionText;
    }

    /**
     * 发起时间
     */
    public String getInitiateTimeText() {
        return initiateTimeText;
    }

    /**
     * 参与金额
     */
    public String getJoinAmountText() {
        return joinAmountText;
    }

    /**
     * 发单人
     */
    public String getOrganizer() {
        return organizer;
    }

    /**
     * 发单用户级别列表
     */
    public ArrayWrapper<String> getOrganizerLevel() {
        return organizerLevel;
    }

    /**
     * 过关的描述
     */
    public String getPassModeText() {
        return passModeText;
    }

    /**
     * 单位金额
     */
    public String getUnitsCost() {
        return unitsCost;
    }

    /**
     * 中大奖记录
     */
    public String getWonRecord() {
        return wonRecord;
    }

}
