/*
 * Paged request whose inner parameters are the QueryParams set by setQueryParams, which
 * buildParams then wraps with the page index.
 */
package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.models.BasicData.QueryParams;
import com.star.lottery.o2o.core.models.PagedResults;

/**
 * 分页查询的请求
 *
 * @param <T> 响应的类型
 * @param <E> 自身类型
 */
public class BasePagingQueryLotteryRequest<T extends PagedResults<?>, E extends BasePagingQueryLotteryRequest<T, E>> extends BasePagingLotteryRequest<T, E> {

    /**
     * 查询参数。
     */
    private QueryParams queryParams;

    public BasePagingQueryLotteryRequest(String apiPath) {
        super(apiPath);
    }

    public BasePagingQueryLotteryRequest(String apiPath, int businessVersion) {
        super(apiPath, businessVersion);
    }

    @Override
    protected Object doBuildParams() {
        // Null until setQueryParams is called, in which case the page index is sent with null
        // inner parameters.
        return queryParams;
    }

    /**
     * 设置查询参数。
     *
     * @param queryParams 查询参数。
     * @return 自身。
     */
    public E setQueryParams(QueryParams queryParams) {
        // Returns self() so the call can chain with setPageIndex while keeping the subclass type.
        this.queryParams = queryParams;
        return self();
    }
}
