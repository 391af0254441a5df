/*
 * Builds paged requests to user/my_orders on top of BasePagingLotteryRequest, with doBuildParams
 * supplying the filter object. Params offers three factories, each filling different fields: a
 * status, lottery-type and issue-time filter, a pending-only flag, or a search key. Every field a
 * factory leaves out is null.
 */
package com.star.lottery.o2o.member.requests;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.member.models.OrdersData;

public class OrdersRequest extends BasePagingLotteryRequest<OrdersData, OrdersRequest> {

    /**
     * The fields are boxed types, which lets an unused filter stay null rather than take 0 or
     * false.
     */
    public static class Params {

        final Integer statusType;
        final String queryKey;
        final ArrayWrapper<Integer> lotteryTypes;
        final Integer issueTime;
        final Boolean isPending;

        public Params(Integer statusType, String queryKey, ArrayWrapper<Integer> lotteryTypes, Integer issueTime, Boolean isPending) {
            this.statusType = statusType;
            this.queryKey = queryKey;
            this.lotteryTypes = lotteryTypes;
            this.issueTime = issueTime;
            this.isPending = isPending;
        }

        public static Params createOrder(Integer statusType, ArrayWrapper<Integer> lotteryTypes, Integer issueTime) {
            return new Params(statusType, null, lotteryTypes, issueTime, null);
        }

        /**
         * Sets only isPending to true and leaves the other four fields null.
         */
        public static Params createPendingOrder() {
            return new Params(null, null, null, null, true);
        }

        /**
         * For example, createSearchOrder("abc") yields queryKey "abc" with statusType,
         * lotteryTypes, issueTime and isPending all null.
         */
        public static Params createSearchOrder(String queryKey) {
            return new Params(null, queryKey, null, null, null);
        }
    }

    private static final String API_PATH = "user/my_orders";

    private OrdersRequest() {
        super(API_PATH);
    }

    public static OrdersRequest create() {
        return new OrdersRequest();
    }

    private Params _params;

    @Override
    protected Object doBuildParams() {
        return _params;
    }

    public OrdersRequest setParams(Params params) {
        _params = params;
        return this;
    }
}
