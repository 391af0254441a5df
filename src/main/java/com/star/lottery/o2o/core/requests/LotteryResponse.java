/*
 * Immutable result of one API call: a numeric result code, an optional server message and a typed
 * body that may be null. Only code 100 counts as success. asSimpleObservable turns any other code
 * into an error, and the transport layer itself creates code 101 for unsigned replies.
 */
package com.star.lottery.o2o.core.requests;

/**
 * 响应体。
 *
 */
public class LotteryResponse<T> {
    // 100	响应成功
    // 101	未激活
    // 102	重复激活
    // 201	未登录
    // 202	余额不足
    // 203	支付密码不正确
    //
    // 901	数据为空
    // 999	错误
    public final static int RESULT_CODE_SUCCESS = 100;
    public final static int RESULT_CODE_INACTIVATE = 101;
    public final static int RESULT_CODE_REPEATED = 102;

    public final static int RESULT_CODE_NO_RESULTS = 901;

    public final static int RESULT_CODE_NOT_LOGGED_IN = 201;
    public final static int RESULT_CODE_BALANCE_NOT_ENOUGH = 202;
    public final static int RESULT_CODE_PAY_PASSWORD = 203;
    public final static int RESULT_CODE_ERROR = 999;

    private final T body;
    private final String message;
    private final int resultCode;

    public LotteryResponse(int resultCode, String message, T body) {
        this.resultCode = resultCode;
        this.message = message;
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Codes such as 901 (no results) therefore also count as failures here.
     */
    public boolean isSuccess() {
        return RESULT_CODE_SUCCESS == resultCode;
    }
}
