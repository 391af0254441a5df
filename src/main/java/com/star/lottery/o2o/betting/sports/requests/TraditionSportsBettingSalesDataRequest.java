/*
 * Request to "sale/foot_list" returning TraditionSportsBettingSalesData. create() and
 * setLotteryType configure it, and buildParams sends the lottery type alone as the whole parameter
 * object, not inside a map.
 */
package com.star.lottery.o2o.betting.sports.requests;

import com.star.lottery.o2o.betting.sports.models.TraditionSportsBettingSalesData;
import com.star.lottery.o2o.core.requests.LotteryRequest;

public class TraditionSportsBettingSalesDataRequest extends LotteryRequest<TraditionSportsBettingSalesData> {
    private static final String API_PATH = "sale/foot_list";
    private int lotteryType;

    private TraditionSportsBettingSalesDataRequest() {
        super(API_PATH);
    }

    public static TraditionSportsBettingSalesDataRequest create() {
        return new TraditionSportsBettingSalesDataRequest();
    }

    @Override
    protected Object buildParams() {
        // If setLotteryType was never called, the int default 0 is sent, boxed to an Integer.
        return lotteryType;
    }

    public TraditionSportsBettingSalesDataRequest setLotteryType(final int lotteryType) {
        this.lotteryType = lotteryType;
        return this;
    }
}
