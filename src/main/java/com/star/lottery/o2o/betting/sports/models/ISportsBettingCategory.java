package com.star.lottery.o2o.betting.sports.models;

import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 表示一个竞彩投注分类。
 */
public interface ISportsBettingCategory extends IBettingCategory {

    /**
     * 获取单场至少选择场次数时的下单量。
     */
    int getMinSelectMatchBettingAmount();

    /**
     * 获取指定玩法选项的名称。
     */
    String getOptionName(int playType, int optionValue);

    /**
     * 获取所有的投注玩法类型。
     */
    ArrayWrapper<ISportsPlayType> getPlayTypes();
}
