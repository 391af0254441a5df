/*
 * Extends Version's code and name with release time, release notes and download link, all fixed at
 * construction.
 */
package com.star.lottery.o2o.core.models;

/**
 * 版本信息
 */
public class VersionInfo extends Version {

    /**
     * 发布时间
     */
    private final String releaseTime;

    /**
     * 发版记录
     */
    private final String releaseNotes;

    /**
     * 下载地址
     */
    private final String downloadUrl;

    /**
     * The version code and name are handed to the Version constructor; only the three release
     * fields are kept here.
     */
    public VersionInfo(int versionCode, String versionName, String releaseTime, String releaseNotes, String downloadUrl) {
        super(versionCode, versionName);
        this.releaseTime = releaseTime;
        this.releaseNotes = releaseNotes;
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
}
