/*
 * Sends a service score for one order and expects no response body; the order ID and score come
 * from the Params set through setParams.
 */
package com.star.lottery.o2o.core.requests;

/**
 * 客户服务评分。
 */
public class EvaluateRequest extends VoidBodyLotteryRequest {

    public static final String API_PATH = "user/service_evaluate";

    private Params _params;

    private EvaluateRequest() {
        super(API_PATH);
    }

    public static EvaluateRequest create() {
        return new EvaluateRequest();
    }

    @Override
    protected Object buildParams() {
        // Null until setParams is called, so setParams must come before the request is built.
        return _params;
    }

    /**
     * 设置参数。
     *
     * @param params 参数。
     * @return 自身。
     */
    public EvaluateRequest setParams(Params params) {
        this._params = params;
        return this;
    }

    /**
     * 评价参数
     */
    public static class Params {

        /**
         * 服务记录ID
         */
        final int orderId;

        /**
         * 评分
         */
        final int evaluateScore;

        /**
         * Stores the order ID and score without checks; the score is not limited to any range
         * here.
         */
        public Params(int orderId, int evaluateScore) {
            this.orderId = orderId;
            this.evaluateScore = evaluateScore;
        }

        public static Params create(int orderId, int evaluateScore) {
            return new Params(orderId, evaluateScore);
        }
    }
}
