/*
 * Pairs one page of QuickResultInfo rows with a CodeNamePair list of draw dates. The values and
 * the last flag pass to PagedResults, and the dates stay in this class.
 */
package com.star.lottery.o2o.results.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.models.PagedResults;

/**
 * 快开彩种开奖记录
 */
public class QuickResultsData extends PagedResults<QuickResultInfo> {
    private final ArrayWrapper<CodeNamePair> dates;// 开奖的日期

    public QuickResultsData(ArrayWrapper<QuickResultInfo> values, boolean last, ArrayWrapper<CodeNamePair> dates) {
        super(values, last);
        this.dates = dates;
    }

    public ArrayWrapper<CodeNamePair> getDates() {
        return dates;
    }

}
