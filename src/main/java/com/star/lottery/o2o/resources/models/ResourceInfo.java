package com.star.lottery.o2o.resources.models;

/**
 * A drawable resource paired with the text token that stands for it.
 */
public class ResourceInfo {
    private final int resId;
    private final String value;

    public ResourceInfo(int resId, String value) {
        this.resId = resId;
        this.value = value;
    }

    public int getResId() {
        return resId;
    }

    public String getValue() {
        return value;
    }
}
