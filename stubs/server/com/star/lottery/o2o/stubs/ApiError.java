package com.star.lottery.o2o.stubs;

/**
 * A handler's answer with a result code other than 100 (the codes of LotteryResponse).
 */
public class ApiError extends RuntimeException {
    public static final int NOT_LOGGED_IN = 201;
    public static final int BALANCE_NOT_ENOUGH = 202;
    public static final int PAY_PASSWORD = 203;
    public static final int NO_RESULTS = 901;
    public static final int ERROR = 999;

    private final int resultCode;

    public ApiError(int resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
