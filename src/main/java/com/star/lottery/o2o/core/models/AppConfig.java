/*
 * Immutable holder for the app-wide settings in the basic data: a slogan, two hotline strings, a
 * logo URL and share info. All five are set once by the constructor and only read back through
 * getters. BasicData.merge keeps or replaces this object as a whole, never field by field.
 */
package com.star.lottery.o2o.core.models;

/**
 * 应用配置
 */
public class AppConfig {
    private final String slogan;

    private final String userHotline;

    private final String stationHotline;

    private final String logoUrl;

    private final ShareInfo share;

    public AppConfig(String slogan, String userHotline, String stationHotline, String logoUrl, ShareInfo share) {
        this.slogan = slogan;
        this.userHotline = userHotline;
        this.stationHotline = stationHotline;
        this.logoUrl = logoUrl;
        this.share = share;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public ShareInfo getShare() {
        return share;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getStationHotline() {
        return stationHotline;
    }

    public String getUserHotline() {
        return userHotline;
    }
}
