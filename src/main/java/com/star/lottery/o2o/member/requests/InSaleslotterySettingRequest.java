/*
 * Builds a no-body request that sets which lottery types a store has on sale, sending the list of
 * integer ids from setInSalesLotteries as the payload.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.requests.VoidBodyLotteryRequest;

import java.util.List;

public class InSaleslotterySettingRequest extends VoidBodyLotteryRequest {
    private static final String API_PATH = "store/saleslotterytype_setting";
    private List<Integer> _inSalesLotteries;

    private InSaleslotterySettingRequest() {
        super(API_PATH);
    }

    public static InSaleslotterySettingRequest create() {
        return new InSaleslotterySettingRequest();
    }

    @Override
    protected Object buildParams() {
        return _inSalesLotteries;
    }

    public InSaleslotterySettingRequest setInSalesLotteries(List<Integer> inSalesLotteries) {
        // Keeps the caller's list reference itself, so later changes to that list show up in the
        // payload.
        this._inSalesLotteries = inSalesLotteries;
        return this;
    }
}
