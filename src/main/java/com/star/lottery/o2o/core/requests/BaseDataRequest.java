/*
 * Asks for the basic data with no request parameters.
 */
package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.models.BasicData;

/**
 * 基础数据
 */
public class BaseDataRequest extends LotteryRequest<BasicData> {

    private static final String API_PATH = "sys/basic_data";

    private BaseDataRequest() {
        super(API_PATH);
    }

    public static BaseDataRequest create() {
        return new BaseDataRequest();
    }

    @Override
    protected Object buildParams() {
        // No parameters are needed, so null is returned.
        return null;
    }

}
