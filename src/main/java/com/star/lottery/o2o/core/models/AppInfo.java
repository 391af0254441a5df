/*
 * Immutable bundle of an application's Version, an integer app type and an agent string, each set
 * once and read through getters.
 */
package com.star.lottery.o2o.core.models;

public class AppInfo {
    private final String agent;
    private final int appType;
    private final Version versionInfo;

    public AppInfo(Version versionInfo, int appType, String agent) {
        this.versionInfo = versionInfo;
        this.appType = appType;
        this.agent = agent;
    }

    public String getAgent() {
        return this.agent;
    }

    public int getAppType() {
        return this.appType;
    }

    public Version getVersionInfo() {
        return this.versionInfo;
    }
}
