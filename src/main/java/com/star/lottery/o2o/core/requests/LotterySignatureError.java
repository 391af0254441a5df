package com.star.lottery.o2o.core.requests;

/**
 * The response's CW-Signature does not match its content.
 */
public class LotterySignatureError extends LotteryRequestError {

    private LotterySignatureError() {
        super("响应签名错误.");
    }

    public static LotterySignatureError create() {
        return new LotterySignatureError();
    }
}
