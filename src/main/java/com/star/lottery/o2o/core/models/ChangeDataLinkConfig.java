/*
 * Holds one link string per sport, football and basketball, which BasicData exposes through
 * getChangeDataLinks.
 */
package com.star.lottery.o2o.core.models;

public class ChangeDataLinkConfig {
    private final String football;
    private final String basketball;

    public ChangeDataLinkConfig(String football, String basketball) {
        this.football = football;
        this.basketball = basketball;
    }

    public String getBasketball() {
        return basketball;
    }

    public String getFootball() {
        return football;
    }
}
