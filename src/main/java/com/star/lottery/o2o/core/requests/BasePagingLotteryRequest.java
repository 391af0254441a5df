/*
 * Adds a page index to requests: subclasses supply their own parameters through doBuildParams, and
 * buildParams wraps them with the current page in a PagingParams.
 */
package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.models.PagedResults;

/**
 * 分页请求
 *
 * @param <T> 响应的类型
 * @param <E> 自身类型
 */
public abstract class BasePagingLotteryRequest<T extends PagedResults<?>, E extends BasePagingLotteryRequest<T, E>> extends LotteryRequest<T> {

    public static final int PAGE_INDEX_START = 1;

    /**
     * The current page, sent with each build; it starts at PAGE_INDEX_START.
     */
    private int pageIndex = PAGE_INDEX_START;  //默认从 1 开始

    public BasePagingLotteryRequest(String apiPath) {
        super(apiPath);
    }

    public BasePagingLotteryRequest(String apiPath, int businessVersion) {
        super(apiPath, businessVersion);
    }

    /**
     * Final, so each paged request sends this wrapper, with the subclass's parameters nested
     * inside it.
     */
    @Override
    protected final Object buildParams() {
        return new PagingParams(pageIndex, doBuildParams());
    }

    /**
     * 生成请求的参数。
     *
     * @return 参数对象。
     */
    protected abstract Object doBuildParams();

    @SuppressWarnings("unchecked")
    protected E self() {
        return (E) this;
    }

    /**
     * 设置分页的索引。
     *
     * @param pageIndex 分页的索引。1 表示第一页。
     * @return 自身对象。
     */
    public E setPageIndex(int pageIndex) {
        // Values below 1 are ignored; for example, setPageIndex(0) leaves the current page
        // unchanged and still returns this object.
        if (pageIndex >= PAGE_INDEX_START) {
            this.pageIndex = pageIndex;
        }
        return self();
    }

    static final class PagingParams {

        /**
         * 分页的索引。从 1 开始。
         */
        private final int pageIndex;

        /**
         * 参数。
         */
        private final Object params;

        public PagingParams(int pageIndex, Object params) {
            this.pageIndex = pageIndex;
            this.params = params;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public Object getParams() {
            return params;
        }
    }
}
