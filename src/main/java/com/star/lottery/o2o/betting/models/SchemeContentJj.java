/*
 * Forms the top level of a Jj scheme's content: the SchemeType mode, flags for print details,
 * score data, single pass and more content, and the list of SchemeContentJjContents match entries.
 * Each SchemeContentJjContents holds SchemeContentJjChoiceContents groups, and each group holds
 * SchemeContentJjChoiceContentsItem choices, giving a three-level tree under this object. The
 * constructor sets every value, and nothing changes them afterwards.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.betting.defines.SchemeType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class SchemeContentJj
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
    /// 是否为单关
    /// </summary>
    private final boolean single1Pass;

    /// <summary>
    /// 是否有更多方案内容
    /// </summary>
    private final boolean hasMore;

    /// <summary>
    /// 方案内容
    /// </summary>
    private final ArrayWrapper<SchemeContentJjContents> contents;

    /**
     * The four booleans are positional, in the order hasPrintDetails, hasSchemeScore, single1Pass,
     * hasMore, and nothing catches a swap at the call site. Keep this order in step with every
     * caller.
     */
    public SchemeContentJj(SchemeType schemeType, boolean hasPrintDetails, boolean hasSchemeScore, boolean single1Pass, boolean hasMore, ArrayWrapper<SchemeContentJjContents> contents) {
        this.schemeType = schemeType;
        this.hasPrintDetails = hasPrintDetails;
        this.hasSchemeScore = hasSchemeScore;
        this.single1Pass = single1Pass;
        this.hasMore = hasMore;
        this.contents = contents;
    }

    /**
     * 方案内容
     */
    public ArrayWrapper<SchemeContentJjContents> getContents() {
        return contents;
    }

    /**
     * 方案模式
     */
    public SchemeType getSchemeType() {
        return schemeType;
    }

    /**
     * 是否有更多方案内容
     */
    public boolean isHasMore() {
        return hasMore;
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

    /**
     * 是否为单关
     */
    public boolean isSingle1Pass() {
        return single1Pass;
    }
}
