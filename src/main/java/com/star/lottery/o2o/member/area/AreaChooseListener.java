/*
 * Receives the province, city and district names when a district row is picked.
 */
package com.star.lottery.o2o.member.area;

public interface AreaChooseListener {

    /**
     * 省市区选择
     */
    public void onChoose(String provinceName, String cityName, String areaName);
}
