package com.star.lottery.o2o.betting.sports.defines;

/**
 * 表示过关分类。PassModeSelected 按名称写入 Parcel，改名会使旧数据无法读回。
 */
public enum PassCategory {
    /**
     * 普通过关（M串N）。
     */
    Normal,
    /**
     * 自由过关（多个 M串1）。
     */
    Multiple,
    /**
     * 单关。
     */
    Single,
    /**
     * 最优过关。
     */
    Best
}
