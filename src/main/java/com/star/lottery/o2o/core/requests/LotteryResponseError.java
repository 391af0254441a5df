package com.star.lottery.o2o.core.requests;

/**
 * A response whose result code is not 100 (see LotteryResponse's codes), with the server's message.
 */
public class LotteryResponseError extends LotteryRequestError {
    private final int resultCode;

    public LotteryResponseError(int resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
