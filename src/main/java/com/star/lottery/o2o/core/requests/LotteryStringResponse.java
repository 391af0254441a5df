package com.star.lottery.o2o.core.requests;

/**
 * A response whose body is a string: the encrypted JSON of an encrypted response body.
 */
public class LotteryStringResponse extends LotteryResponse<String> {

    public LotteryStringResponse(int resultCode, String message, String body) {
        super(resultCode, message, body);
    }
}
