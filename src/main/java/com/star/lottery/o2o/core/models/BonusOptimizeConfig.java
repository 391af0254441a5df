/*
 * Two int limits for bonus optimization, unitsMax and multipleMin, held by BettingConfig. Because
 * both are primitives, neither can be null.
 */
package com.star.lottery.o2o.core.models;

/**
 * 奖金优化配置
 */
public class BonusOptimizeConfig {
    private final int unitsMax;

    private final int multipleMin;

    public BonusOptimizeConfig(int unitsMax, int multipleMin) {
        this.unitsMax = unitsMax;
        this.multipleMin = multipleMin;
    }

    public int getMultipleMin() {
        return multipleMin;
    }

    public int getUnitsMax() {
        return unitsMax;
    }
}
