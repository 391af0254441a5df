/*
 * Requests about a next page, sent through PagingExpandableAdapter's load request stream.
 */
package com.star.lottery.o2o.core.widgets.adapters;

/**
 * 加载下一页的请求.
 */
public enum LoadState {
    LOAD_NEXT,
    CANCEL_LOADING,
}
