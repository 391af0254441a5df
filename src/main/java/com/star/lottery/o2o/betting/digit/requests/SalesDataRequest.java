/*
 * Request to the "sale/digit_list" path that sends a lottery type and reads back SalesData, set up
 * by chaining create and setLotteryType.
 */
package com.star.lottery.o2o.betting.digit.requests;

import com.star.lottery.o2o.betting.digit.models.SalesData;
import com.star.lottery.o2o.core.requests.LotteryRequest;

public class SalesDataRequest extends LotteryRequest<SalesData> {

    private static final String API_PATH = "sale/digit_list";

    /**
     * Stays 0 until setLotteryType is called; buildParams sends it as it is.
     */
    private int lotteryType;

    private SalesDataRequest() {
        super(API_PATH);
    }

    public static SalesDataRequest create() {
        return new SalesDataRequest();
    }

    @Override
    protected Object buildParams() {
        return lotteryType;
    }

    public SalesDataRequest setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }
}
