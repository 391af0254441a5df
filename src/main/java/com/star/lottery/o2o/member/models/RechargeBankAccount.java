package com.star.lottery.o2o.member.models;

/**
 * 已绑定的充值银行卡
 */
public class RechargeBankAccount {
    private final String name;
    private final String bankCardNo;

    public RechargeBankAccount(String name, String bankCardNo) {
        this.name = name;
        this.bankCardNo = bankCardNo;
    }

    public String getName() {
        return name;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }
}
