package com.star.lottery.o2o.core.widgets.dialogs;

import com.star.lottery.o2o.core.models.BasicData;

/**
 * Represents a dialog result that carries with the given {@link BasicData.QueryParams}
 * instance.
 */
public class QueryParamsEvent implements DialogResult {

    private final BasicData.QueryParams params;

    public QueryParamsEvent(BasicData.QueryParams params) {
        this.params = params;
    }

    public static QueryParamsEvent create(BasicData.QueryParams params) {
        return new QueryParamsEvent(params);
    }

    public BasicData.QueryParams getParams() {
        return this.params;
    }
}
