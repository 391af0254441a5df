// Stand-in for the Umpay quick-pay SDK's payer details (com.umpay.quickpay.UmpPayInfoBean).
package com.umpay.quickpay;

public class UmpPayInfoBean {
    private String editFlag;
    private String cardHolder;
    private String identityCode;

    public void setEditFlag(String editFlag) {
        this.editFlag = editFlag;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
