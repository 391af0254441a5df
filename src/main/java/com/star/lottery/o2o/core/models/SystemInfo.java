/*
 * Immutable pair of text values describing the operating system and the network type, set once in
 * the constructor.
 */
package com.star.lottery.o2o.core.models;

/**
 * 系统信息。
 */
public class SystemInfo {

    /**
     * 操作系统及版本。
     */
    private final String os;

    /**
     * 网络类型。
     */
    private final String networkType;

    public SystemInfo(String os, String networkType) {
        this.os = os;
        this.networkType = networkType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOs() {
        return os;
    }
}
