package com.star.lottery.o2o.core.models;

/**
 * 用户的消息情况：是否有新通知、是否有待处理的订单
 */
public class NewsSituation {
    private final Boolean isHasNotice;
    private final Boolean isHasPendingOrders;

    public NewsSituation(Boolean isHasNotice, Boolean isHasPendingOrders) {
        this.isHasNotice = isHasNotice;
        this.isHasPendingOrders = isHasPendingOrders;
    }

    public Boolean getIsHasNotice() {
        return isHasNotice;
    }

    public Boolean getIsHasPendingOrders() {
        return isHasPendingOrders;
    }
}
