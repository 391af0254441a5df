/*
 * Immutable user recommendation block: a description text and a table of strings, where each inner
 * wrapper holds one row's cells.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 网友推荐
 */

public class Recommendation {
    private final String desc;// 推广描述
    private final ArrayWrapper<ArrayWrapper<String>> details;// 推广列表

    public Recommendation(String desc, ArrayWrapper<ArrayWrapper<String>> details) {
        this.desc = desc;
        this.details = details;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayWrapper<ArrayWrapper<String>> getDetails() {
        return details;
    }
}
