package com.star.lottery.o2o.core.models;

/**
 * Pairs a string key with an array of integer codes; the array is kept and returned as the same
 * reference, so changes to it are shared.
 */
public class QueryFilterRetain {
    private final int[] codes;
    private final String key;

    public QueryFilterRetain(String key, int[] codes) {
        this.key = key;
        this.codes = codes;
    }

    public int[] getCodes() {
        return this.codes;
    }

    public String getKey() {
        return this.key;
    }
}
