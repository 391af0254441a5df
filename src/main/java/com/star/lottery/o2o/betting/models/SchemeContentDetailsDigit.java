/*
 * Holds a page of digit-game bet contents together with the lottery type code they belong to. The
 * contents and paging flag go to PagedResults, and only the type code is kept here.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.PagedResults;

public class SchemeContentDetailsDigit extends PagedResults<SchemeContentDigitContent>
{
    /// <summary>
    /// 彩种类型
    /// </summary>
    private final int lotteryType;

    public SchemeContentDetailsDigit(ArrayWrapper<SchemeContentDigitContent> contents, boolean hasMore, int lotteryType) {
        super(contents, hasMore);
        this.lotteryType = lotteryType;
    }

    /**
     * 彩种类型
     */
    public int getLotteryType() {
        return lotteryType;
    }
}
