/*
 * Describes one row of a digit-game bet: row number, play type text, unit count, cost and content
 * text. The constructor stores the values once, and getters read them back.
 */
package com.star.lottery.o2o.betting.models;

public class SchemeContentDigitContent
{

    /// <summary>
    /// 序号
    /// </summary>
    private final String rowNo;

    /// <summary>
    /// 投注方式
    /// </summary>
    private final String playTypeText;

    /// <summary>
    /// 注数
    /// </summary>
    private final int units;

    /// <summary>
    /// 金额
    /// </summary>
    private final int cost;

    /// <summary>
    /// 投注内容
    /// </summary>
    private final String content;

    /**
     * units and cost are primitive ints, so neither can be null. The constructor accepts any int,
     * including zero or negative values, and does not relate cost to units.
     */
    public SchemeContentDigitContent(String rowNo, String playTypeText, int units, int cost, String content) {
        this.rowNo = rowNo;
        this.playTypeText = playTypeText;
        this.units = units;
        this.cost = cost;
        this.content = content;
    }

    /**
     * 投注内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 金额
     */
    public int getCost() {
        return cost;
    }

    /**
     * 投注方式
     */
    public String getPlayTypeText() {
        return playTypeText;
    }

    /**
     * 序号
     */
    public String getRowNo() {
        return rowNo;
    }

    /**
     * 注数
     */
    public int getUnits() {
        return units;
    }
}
