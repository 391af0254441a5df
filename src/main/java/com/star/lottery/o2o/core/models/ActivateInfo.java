/*
 * Immutable activation result that holds the device id, newer version info, basic data and user
 * data. Every field is set once in the constructor and is only read back through getters.
 */
package com.star.lottery.o2o.core.models;

public class ActivateInfo {
    private final BasicData basicData;
    private final String deviceId;
    private final VersionInfo newVersionInfo;
    private final String userData;

    /**
     * The argument order differs from the field order: basic data is the third argument.
     */
    public ActivateInfo(String deviceId, VersionInfo newVersionInfo, BasicData basicData, String userData) {
        this.deviceId = deviceId;
        this.newVersionInfo = newVersionInfo;
        this.basicData = basicData;
        this.userData = userData;
    }

    public BasicData getBaseData() {
        return this.basicData;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public VersionInfo getNewVersionInfo() {
        return this.newVersionInfo;
    }

    public String getUserData() {
        return this.userData;
    }
}
