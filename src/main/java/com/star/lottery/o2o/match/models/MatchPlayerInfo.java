/*
 * Immutable entry for one player in a MatchPlayer list: a number kept as a String, a name and a
 * reserve flag, all fixed at construction.
 */
package com.star.lottery.o2o.match.models;

public class MatchPlayerInfo {
    private final String number;
    private final String name;
    private final boolean reserve;

    public MatchPlayerInfo(final String number, final String name, final boolean reserve) {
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
