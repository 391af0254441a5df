/*
 * Pairs an order id with a BigDecimal amount of money; both are fixed at construction.
 */
package com.star.lottery.o2o.member.models;

import java.math.BigDecimal;

public class RefundOrder {

    private final int orderId;
    private final BigDecimal money;

    public RefundOrder(int orderId, BigDecimal money) {
        this.orderId = orderId;
        this.money = money;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public int getOrderId() {
        return orderId;
    }
}
