/*
 * Groups the choice items of one play type within a match: a play type text plus a list of
 * SchemeContentJjChoiceContentsItem, both fixed at construction.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class SchemeContentJjChoiceContents
{

    /// <summary>
    /// 玩法
    /// </summary>
    private final String playTypeText;

    /// <summary>
    /// 投注内容
    /// </summary>
    private final ArrayWrapper<SchemeContentJjChoiceContentsItem> contents;

    /**
     * The list is stored as the wrapper passed in. This constructor takes no copy of it.
     */
    public SchemeContentJjChoiceContents(String playTypeText, ArrayWrapper<SchemeContentJjChoiceContentsItem> contents) {
        this.playTypeText = playTypeText;
        this.contents = contents;
    }

    /**
     * 投注内容
     */
    public ArrayWrapper<SchemeContentJjChoiceContentsItem> getContents() {
        return contents;
    }

    /**
     * 玩法
     */
    public String getPlayTypeText() {
        return playTypeText;
    }
}
