/*
 * Immutable holder for the three strings that UmPayFragment.startPay reads. The trade number goes
 * to the SDK call, and the holder name and identity number are copied into UmpPayInfoBean.
 */
package com.star.lottery.o2o.pay.umpay.models;

public class UmPayOrder {
    private final String tradeNo;
    private final String holderName;
    private final String idNumber;

    public UmPayOrder(String tradeNo, String holderName, String idNumber) {
        this.tradeNo = tradeNo;
        this.holderName = holderName;
        this.idNumber = idNumber;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
