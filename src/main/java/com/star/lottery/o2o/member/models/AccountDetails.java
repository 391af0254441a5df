/*
 * Holds one account-detail entry as ready-to-show text: type, amount, date, balance, state and
 * remarks, with a ColorType for the amount and one for the state. All eight fields are final and
 * set once by the constructor, so an instance never changes after it is built.
 */
package com.star.lottery.o2o.member.models;

import com.star.lottery.o2o.core.defines.ColorType;

public class AccountDetails {

    private final String typeText;
    private final String moneyText;
    private final ColorType moneyColorType;
    private final String dateText;
    private final String balanceText;
    private final String stateText;
    private final ColorType stateTextColorType;
    private final String remarksText;

    /**
     * Stores each argument as given, with no null checks or formatting. Six of the eight
     * parameters are Strings, so a caller that swaps two of them still compiles; keep to this
     * order.
     */
    public AccountDetails(String typeText, String moneyText, ColorType moneyColorType,
            String dateText,
            String balanceText, String stateText, ColorType stateTextColorType, String remarksText) {
        this.typeText = typeText;
        this.moneyText = moneyText;
        this.moneyColorType = moneyColorType;
        this.dateText = dateText;
        this.balanceText = balanceText;
        this.stateText = stateText;
        this.stateTextColorType = stateTextColorType;
        this.remarksText = remarksText;
    }

    public String getBalanceText() {
        return balanceText;
    }

    public String getDateText() {
        return dateText;
    }

    public ColorType getMoneyColorType() {
        return moneyColorType;
    }

    public String getMoneyText() {
        return moneyText;
    }

    public String getRemarksText() {
        return remarksText;
    }

    public String getStateText() {
        return stateText;
    }

    public ColorType getStateTextColorType() {
        return stateTextColorType;
    }

    public String getTypeText() {
        return typeText;
    }
}
