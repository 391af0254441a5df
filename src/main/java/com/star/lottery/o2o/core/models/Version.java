package com.star.lottery.o2o.core.models;

/**
 * 版本：构建号和版本名称
 */
public class Version {
    /**
     * 构建号（versionCode）
     */
    private final int build;

    /**
     * 版本名称（versionName）
     */
    private final String version;

    public Version(int build, String version) {
        this.build = build;
        this.version = version;
    }

    public int getBuild() {
        return build;
    }

    public String getVersion() {
        return version;
    }
}
