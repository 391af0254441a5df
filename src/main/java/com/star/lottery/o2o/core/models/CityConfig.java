/*
 * One city inside an AreaConfig province: the city name and its county names as a wrapped list of
 * strings.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 地址配置
 */
public class CityConfig {
    private final String city;

    private final ArrayWrapper<String> counties;

    public CityConfig(String city, ArrayWrapper<String> counties) {
        this.city = city;
        this.counties = counties;
    }

    public String getCity() {
        return city;
    }

    public ArrayWrapper<String> getCounties() {
        return counties;
    }
}
