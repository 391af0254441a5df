/*
 * Immutable province entry: a province name with its wrapped list of CityConfig cities. BasicData
 * holds a list of these as its area setting, and the constructor checks neither field for null.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 地址配置
 */
public class AreaConfig {
    private final String province;

    private final ArrayWrapper<CityConfig> cities;

    public AreaConfig(String province, ArrayWrapper<CityConfig> cities) {
        this.province = province;
        this.cities = cities;
    }

    public ArrayWrapper<CityConfig> getCities() {
        return cities;
    }

    public String getProvince() {
        return province;
    }
}
