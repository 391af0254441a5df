package com.star.lottery.o2o.betting.sports.models;

/**
 * 表示一个竞彩投注选项。
 */
public interface ISportsOption {

    /**
     * 获取选项值。
     */
    int getId();

    /**
     * 获取选项名称。
     */
    String getName();

    /**
     * 获取选项的别名，没有别名时为 null。
     */
    String getAliases();
}
