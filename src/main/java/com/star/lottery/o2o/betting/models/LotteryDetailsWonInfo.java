/*
 * Stores a winning result as immutable values: the bet unit count, three prize amounts, a
 * commission text and an allocation text. The constructor fixes all six, and the getters return
 * them unchanged.
 */
package com.star.lottery.o2o.betting.models;

public class LotteryDetailsWonInfo
{

    /// <summary>
    /// 投注注数
    /// </summary>
    private final int units;

    /// <summary>
    /// 税前奖金
    /// </summary>
    private final Float bonus;

    /// <summary>
    /// 如有追加，追加奖金
    /// </summary>
    private final Float appendBonus;

    /// <summary>
    /// 税后奖金
    /// </summary>
    private final Float taxBonus;

    /// <summary>
    /// 佣金百分比文字描述
    /// </summary>
    private final String commissionText;

    /// <summary>
    /// 进度分配
    /// </summary>
    private final String joinAllocate;

    /**
     * The three amounts are boxed Float, so each may be null, for example appendBonus when there
     * is no add-on. units is a primitive int and always holds a number, so unboxing is only a risk
     * for the amounts.
     */
    public LotteryDetailsWonInfo(int units, Float bonus, Float appendBonus, Float taxBonus, String commissionText, String joinAllocate) {
        this.units = units;
        this.bonus = bonus;
        this.appendBonus = appendBonus;
        this.taxBonus = taxBonus;
        this.commissionText = commissionText;
        this.joinAllocate = joinAllocate;
    }

    /**
     * 如有追加，追加奖金
     */
    public Float getAppendBonus() {
        return appendBonus;
    }

    /**
     * 税前奖金
     */
    public Float getBonus() {
        return bonus;
    }

    /**
     * 佣金百分比文字描述
     */
    public String getCommissionText() {
        return commissionText;
    }

    /**
     * 进度分配
     */
    public String getJoinAllocate() {
        return joinAllocate;
    }

    /**
     * 税后奖金
     */
    public Float getTaxBonus() {
        return taxBonus;
    }

    /**
     * 投注注数
     */
    public int getUnits() {
        return units;
    }
}
