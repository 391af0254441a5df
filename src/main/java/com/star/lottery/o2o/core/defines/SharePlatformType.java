/*
 * Assigns numeric codes to ShareSDK platforms and maps a platform's NAME string back to its
 * constant.
 */
package com.star.lottery.o2o.core.defines;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public enum SharePlatformType {
    /**
     * Each platformName comes from the NAME constant of a ShareSDK platform class, and the lookup
     * below compares against it.
     */
    WECHAT(1,Wechat.NAME),
    WECHATMOMENTS(2,WechatMoments.NAME),
    QQFriend(3,QQ.NAME),
    QZONE(4,QZone.NAME),
    SINAWEIBO(5,SinaWeibo.NAME),
    SHORTMESSAGE(6,ShortMessage.NAME);

    private final int platformType;
    private final String platformName;

    SharePlatformType(int platformType, String platformName){
        this.platformType = platformType;
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public int getPlatformType(){
        return platformType;
    }

    /**
     * Calls equals on platform, so platform must be non-null; a name that matches no constant
     * returns null.
     */
    public static SharePlatformType getSharePlatformType(String platform){
        for (SharePlatformType item : SharePlatformType.values()) {
            if (platform.equals(item.getPlatformName())) return item;
        }

        return null;
    }

}
