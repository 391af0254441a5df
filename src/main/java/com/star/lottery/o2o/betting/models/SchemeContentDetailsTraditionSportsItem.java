package com.star.lottery.o2o.betting.models;

/**
 * One traditional-sports betting row with its whole bet content as one string.
 */
public class SchemeContentDetailsTraditionSportsItem
{

    /// <summary>
    /// 序号
    /// </summary>
    private final String rowNo;

    /// <summary>
    /// 信息，足彩需要显示第几期，竞彩则是 发起用户
    /// </summary>
    private final String info;

    /// <summary>
    /// 状态
    /// </summary>
    private final String stateText;

    /// <summary>
    /// 是否中奖，null 未开奖，其他状态则为结果
    /// </summary>
    private final Boolean won;

    /// <summary>
    /// 投注内容
    /// </summary>
    private final String content;

    /**
     * No argument is checked; every field may be null.
     */
    public SchemeContentDetailsTraditionSportsItem(String rowNo, String info, String stateText, Boolean won, String content) {
        this.rowNo = rowNo;
        this.info = info;
        this.stateText = stateText;
        this.won = won;
        this.content = content;
    }

    /**
     * 投注内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 信息，足彩需要显示第几期，竞彩则是 发起用户
     */
    public String getInfo() {
        return info;
    }

    /**
     * 序号
     */
    public String getRowNo() {
        return rowNo;
    }

    /**
     * 状态
     */
    public String getStateText() {
        return stateText;
    }

    /**
     * 是否中奖，null 未开奖，其他状态则为结果
     */
    public Boolean getWon() {
        return won;
    }
}
