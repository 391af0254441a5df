/*
 * Immutable Event holding the payment type, amount, title and description of one payment.
 */
package com.star.lottery.o2o.core.events;

import com.star.lottery.o2o.core.defines.PayType;

import java.math.BigDecimal;

public class PayEvent implements Event {
    private final PayType payType;

    private final BigDecimal amount;

    private final String title;

    private final String description;

    /**
     * Stores all four values as given, with no null or range checks. Title and description have no
     * getters, so only the type and the amount can be read back.
     */
    public PayEvent(PayType payType, BigDecimal amount, String title, String description) {
        this.payType = payType;
        this.amount = amount;
        this.title = title;
        this.description = description;
    }

    public static PayEvent create(PayType payType, BigDecimal amount, String title, String description) {
        return new PayEvent(payType, amount, title, description);
    }

    public PayType getPayType() {
        return payType;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
