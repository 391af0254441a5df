/*
 * Fixed table of the six supported share platforms, each tied to its ShareSDK platform name plus
 * the id, sort order and flag strings that SharePlatformConfig copies into ShareSDK developer
 * info. fromName maps a ShareSDK name back to its entry, and ShareUtils iterates values() to clear
 * every account.
 */
package com.star.lottery.o2o.share.model;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public enum SharePlatform {
    /**
     * Flags are strings, not booleans: "true", "false" or "" go as-is into the developer-info map,
     * so an empty string here is sent as an empty value rather than left out.
     */
    PWECHAT(Wechat.NAME, "1", "1", "true", "true", "false"),//微信好友
    PWECHATMOMENTS(WechatMoments.NAME, "2", "2", "true", "true", "false"),//微信朋友圈
    PQQ(QQ.NAME, "3", "3", "true", "true", ""),//QQ
    PQZONE(QZone.NAME, "4", "4", "true", "true", ""),//QQ空间
    PSINAWEIBO(SinaWeibo.NAME, "6", "6", "true", "true", ""),//新浪微博
    PSHORTMESSAGE(ShortMessage.NAME, "7", "7", "", "true", "");//短信

    private String platformName;
    private String id;
    private String sortId;
    private String shareByAppClient;
    private String enable;
    private String bypassApproval;

    private SharePlatform(String platformName, String id, String sortId, String shareByAppClient, String enable, String bypassApproval) {
        this.platformName = platformName;
        this.id = id;
        this.sortId = sortId;
        this.shareByAppClient = shareByAppClient;
        this.enable = enable;
        this.bypassApproval = bypassApproval;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getId() {
        return id;
    }

    public String getSortId() {
        return sortId;
    }

    public String getShareByAppClient() {
        return shareByAppClient;
    }

    public String getEnable() {
        return enable;
    }

    public String getBypassApproval() {
        return bypassApproval;
    }

    /**
     * Linear scan of values() comparing ShareSDK names exactly and case-sensitively; an unknown
     * name returns null. For example, fromName(QQ.NAME) gives PQQ.
     */
    public static SharePlatform fromName(String name) {
        SharePlatform[] platforms = values();
        int len = platforms.length;

        for (int i = 0; i < len; i++) {
            SharePlatform platform = platforms[i];

            if (platform.getPlatformName().equals(name)) {
                return platform;
            }
        }

        return null;
    }
}
