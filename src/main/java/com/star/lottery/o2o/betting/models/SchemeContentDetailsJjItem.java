/*
 * Describes one row in a paged Jj content listing: a row number, an info text, a state text, a
 * nullable win flag and the SchemeContentDetailsJjContent match entries in that row. The
 * constructor sets the values once, and the getters return them unchanged, so a page built by
 * SchemeContentDetailsJj is a read-only tree.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class SchemeContentDetailsJjItem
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
    /// 是否中奖，null 未开奖，其他状态则为结果,
    /// 如果是胆拖不存在此状态
    /// </summary>
    private final Boolean won;

    /// <summary>
    /// 投注内容列表
    /// </summary>
    private final ArrayWrapper<SchemeContentDetailsJjContent> contents;

    /**
     * won is a boxed Boolean, so it keeps three states: null, true and false. Callers must
     * null-check it before unboxing it to a boolean, or a NullPointerException follows.
     */
    public SchemeContentDetailsJjItem(String rowNo, String info, String stateText, Boolean won, ArrayWrapper<SchemeContentDetailsJjContent> contents) {
        this.rowNo = rowNo;
        this.info = info;
        this.stateText = stateText;
        this.won = won;
        this.contents = contents;
    }

    /**
     * 投注内容列表
     */
    public ArrayWrapper<SchemeContentDetailsJjContent> getContents() {
        return contents;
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
     * 是否中奖，null 未开奖，其他状态则为结果,
     * 如果是胆拖不存在此状态
     */
    public Boolean getWon() {
        return won;
    }
}
