/*
 * Base for list endpoints whose body is a page of items: getBodyGenericsType wraps the type that
 * TypeUtil.getGenericsType finds for this request in PagedResults, so the body parses as
 * PagedResults of that type.
 */
package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.utils.TypeUtil;

import java.lang.reflect.Type;

public abstract class PagingLotteryRequest<T, E extends PagingLotteryRequest<T, E>>
        extends BasePagingLotteryRequest<PagedResults<T>, E> {
    public PagingLotteryRequest(final String apiPath) {
        super(apiPath);
    }

    public PagingLotteryRequest(final String apiPath, final int requestMethod) {
        super(apiPath, requestMethod);
    }

    @Override
    protected Type getBodyGenericsType() {
        return TypeUtil.getParameterizedType(PagedResults.class, TypeUtil.getGenericsType(this));
    }
}
