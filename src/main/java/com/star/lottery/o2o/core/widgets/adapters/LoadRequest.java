/*
 * Kinds of request about the next page: load it, or cancel loading.
 */
package com.star.lottery.o2o.core.widgets.adapters;

/**
 * 加载下一页的请求.
 */
public enum LoadRequest {
    LOAD_NEXT,
    CANCEL_LOADING,
}
