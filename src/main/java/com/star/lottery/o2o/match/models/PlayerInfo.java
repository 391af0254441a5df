/*
 * Immutable player entry: the shirt number as text, the name, and whether the player is a
 * substitute rather than a starter.
 */
package com.star.lottery.o2o.match.models;

/**
 * 球员信息
 */

public class PlayerInfo {
    private final String number;// 球员号码
    private final String name;// 球员名字
    private final boolean reserve;// 是否替补

    public PlayerInfo(String number, String name, boolean reserve) {
        this.number = number;
        this.name = name;
        this.reserve = reserve;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isReserve() {
        return reserve;
    }
}
