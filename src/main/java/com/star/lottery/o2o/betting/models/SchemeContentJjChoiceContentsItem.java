/*
 * Describes one bet choice with its content text, a won flag and an optional multiple, all fixed
 * at construction.
 */
package com.star.lottery.o2o.betting.models;

public class SchemeContentJjChoiceContentsItem
{

    /// <summary>
    /// 投注内容
    /// </summary>
    private final String content;

    /// <summary>
    /// 是否中奖
    /// </summary>
    private final boolean won;

    /// <summary>
    /// 如果是多彩，那么此处有值
    /// </summary>
    private final Integer multiple;

    /**
     * won is a primitive boolean and cannot be null. multiple is a boxed Integer that is null when
     * absent, and unboxing it without a check throws a NullPointerException.
     */
    public SchemeContentJjChoiceContentsItem(String content, boolean won, Integer multiple) {
        this.content = content;
        this.won = won;
        this.multiple = multiple;
    }

    /**
     * 投注内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 如果是多彩，那么此处有值
     */
    public Integer getMultiple() {
        return multiple;
    }

    /**
     * 是否中奖
     */
    public boolean isWon() {
        return won;
    }
}
