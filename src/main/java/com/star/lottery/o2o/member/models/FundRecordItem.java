/*
 * Holds one fund-record row as display text: a name, an amount, a date and a state. The amount,
 * date and state each carry their own ColorType, and all values are fixed once built.
 */
package com.star.lottery.o2o.member.models;

import com.star.lottery.o2o.core.defines.ColorType;

public class FundRecordItem {
    /**
     * These fields have no access modifier, so code in the same package can read them directly as
     * well as through the getters.
     */
    final int id;
    final String name;
    final String moneyText;
    final ColorType moneyColorType;
    final String dateText;
    final ColorType dateTextColorType;
    final String stateText;
    final ColorType stateTextColorType;

    /**
     * Each text argument after name is followed by its own colour; name has no colour.
     */
    public FundRecordItem(int id, String name, String moneyText, ColorType moneyColorType,
            String dateText, ColorType dateTextColorType, String stateText,
            ColorType stateTextColorType) {
        this.id = id;
        this.name = name;
        this.moneyText = moneyText;
        this.moneyColorType = moneyColorType;
        this.dateText = dateText;
        this.dateTextColorType = dateTextColorType;
        this.stateText = stateText;
        this.stateTextColorType = stateTextColorType;
    }

    public String getDateText() {
        return dateText;
    }

    public ColorType getDateTextColorType() {
        return dateTextColorType;
    }

    public int getId() {
        return id;
    }

    public ColorType getMoneyColorType() {
        return moneyColorType;
    }

    public String getMoneyText() {
        return moneyText;
    }

    public String getName() {
        return name;
    }

    public String getStateText() {
        return stateText;
    }

    public ColorType getStateTextColorType() {
        return stateTextColorType;
    }
}
