/*
 * Per-platform credentials combined with the fixed SharePlatform fields and flattened by toMap
 * into the key names that ShareUtils.initSDK hands to ShareSDK.setPlatformDevInfo.
 */
package com.star.lottery.o2o.share.model;

import java.util.HashMap;

public class SharePlatformConfig {

    private String id;
    private String sortId;
    private String shareByAppClient;
    private String enable;
    private String bypassApproval;
    private String appKey;
    private String appSecret;
    private String redirectUrl;
    private String platformName;

    public SharePlatformConfig() {
    }

    /**
     * platformName must match a SharePlatform name, because fromName returns null otherwise and
     * loadFromPlatform then throws NullPointerException.
     */
    public SharePlatformConfig(String platformName, String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        // Set to empty rather than null, so toMap always emits RedirectUrl for configs built here.
        this.redirectUrl = "";
        this.platformName = platformName;
        this.loadFromPlatform(SharePlatform.fromName(this.platformName));
    }

    private void loadFromPlatform(SharePlatform platform) {
        this.id = platform.getId();
        this.sortId = platform.getSortId();
        this.shareByAppClient = platform.getShareByAppClient();
        this.enable = platform.getEnable();
        this.bypassApproval = platform.getBypassApproval();
    }

    public String getPlatformName() {
        return this.platformName;
    }

    /**
     * Always puts the five platform fields, including nulls when built with the no-arg
     * constructor; AppKey, AppSecret and RedirectUrl are added only when non-null. For QQ.NAME
     * with key "k" and secret "s": id and SortId "3", Enable "true", BypassApproval "", AppKey and
     * AppId "k", AppSecret "s", RedirectUrl "".
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", this.id);
        map.put("SortId", this.sortId);
        map.put("ShareByAppClient", this.shareByAppClient);
        map.put("Enable", this.enable);
        map.put("BypassApproval", this.bypassApproval);
        if (this.appKey != null) {
            map.put("AppKey", this.appKey);
            map.put("AppId", this.appKey);
        }

        if (this.appSecret != null) {
            map.put("AppSecret", this.appSecret);
        }

        if (this.redirectUrl != null) {
            map.put("RedirectUrl", this.redirectUrl);
        }

        return map;
    }
}
