package com.star.lottery.o2o.betting.sports.models;

import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 表示一个竞彩玩法类型。
 */
public interface ISportsPlayType extends IPlayType {

    /**
     * 获取玩法选项值的别名。
     */
    String getOptionAliases(int value);

    /**
     * 获取所有的投注选项。
     */
    ArrayWrapper<ISportsOption> getOptionTypes();
}
