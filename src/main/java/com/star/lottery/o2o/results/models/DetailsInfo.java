package com.star.lottery.o2o.results.models;

/**
 * 竞技彩开奖详情的一项玩法：玩法名称和彩果
 */
public class DetailsInfo {
    private final String name;//玩法
    private final String value;//彩果

    public DetailsInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
