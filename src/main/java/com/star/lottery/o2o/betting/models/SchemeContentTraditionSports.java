/*
 * Forms the top level of a traditional sports scheme's content: a SchemeType mode, flags for print
 * details and score data, and the list of SchemeContentTraditionSportsContents match entries. It
 * has the same shape as SchemeContentJj but lacks the single-pass and more-content flags. The
 * constructor fixes all values, and getters return them unchanged.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.betting.defines.SchemeType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class SchemeContentTraditionSports
{

    /// <summary>
    /// 方案模式
    /// </summary>
    private final SchemeType schemeType;

    /// <summary>
    /// 是否有出票明细
    /// </summary>
    private final boolean hasPrintDetails;

    /// <summary>
    /// 是否有比赛剧透
    /// </summary>
    private final boolean hasSchemeScore;

    /// <summary>
    /// 方案内容
    /// </summary>
    private final ArrayWrapper<SchemeContentTraditionSportsContents> contents;

    /**
     * contents is stored as the reference given. The two booleans are positional, print details
     * first and then score data, so keep that order in step with callers.
     */
    public SchemeContentTraditionSports(SchemeType schemeType, boolean hasPrintDetails, boolean hasSchemeScore, ArrayWrapper<SchemeContentTraditionSportsContents> contents) {
        this.schemeType = schemeType;
        this.hasPrintDetails = hasPrintDetails;
        this.hasSchemeScore = hasSchemeScore;
        this.contents = contents;
    }

    /**
     * 方案内容
     */
    public ArrayWrapper<SchemeContentTraditionSportsContents> getContents() {
        return contents;
    }

    /**
     * 方案模式
     */
    public SchemeType getSchemeType() {
        return schemeType;
    }

    /**
     * 是否有出票明细
     */
    public boolean isHasPrintDetails() {
        return hasPrintDetails;
    }

    /**
     * 是否有比赛剧透
     */
    public boolean isHasSchemeScore() {
        return hasSchemeScore;
    }
}
