/*
 * Request to the "reference/digit_omit" path that sends the lottery type as its parameters and
 * reads back an array of MissItem.
 */
package com.star.lottery.o2o.betting.digit.requests;

import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.core.requests.ArrayLotteryRequest;
import com.star.lottery.o2o.core.utils.TypeUtil;

import java.lang.reflect.Type;

public class MissDataRequest extends ArrayLotteryRequest<MissItem> {

    private static final String API_PATH = "reference/digit_omit";

    private final int lotteryType;

    public MissDataRequest(int lotteryType) {
        super(API_PATH);

        this.lotteryType = lotteryType;
    }

    public static MissDataRequest create(int lotteryType) {
        return new MissDataRequest(lotteryType);
    }

    @Override
    protected Object buildParams() {
        // The bare int is the whole parameter payload.
        return lotteryType;
    }

    @Override
    protected Type getItemGenericsType() {
        // Builds the element type from MissItem and the generic type that TypeUtil reads from this
        // request; it is used as the item type of the array response.
        return TypeUtil.getParameterizedType(MissItem.class, TypeUtil.getGenericsType(this));
    }
}
