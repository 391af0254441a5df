/*
 * Thin wrappers over ShareSDK. initSDK registers the app key and each platform's developer info,
 * which the other calls then look up by platform name. authorize and removeShareAccount act on one
 * platform, and showShare turns a ShareContent into a OnekeyShare dialog or silent share. Results
 * come back through the caller's PlatformActionListener.
 */
package com.star.lottery.o2o.share.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.star.lottery.o2o.share.model.ShareContent;
import com.star.lottery.o2o.share.model.SharePlatform;
import com.star.lottery.o2o.share.model.SharePlatformConfig;

import java.util.ArrayList;

public class ShareUtils {

    /**
     * 第三方授权
     */
    public static void authorize(String platformName, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // An unknown name leaves everything untouched, so the listener is never called.
        if (platform != null) {
            if (platform.getName().equals(SinaWeibo.NAME)) {//sina weibo
                platform.SSOSetting(true);
            } else {
                platform.SSOSetting(false);
            }
            platform.setPlatformActionListener(listener);
            // showUser(null) starts the authorization flow for the current account. Its outcome
            // arrives on the listener set just above, so the listener has to be set before this
            // call.
            platform.showUser(null);
        }
    }

    /**
     * 初始化分享api
     */
    public static void initSDK(Context context, String myAppKey, ArrayList<SharePlatformConfig> platformConfigs) {
        ShareSDK.initSDK(context, myAppKey);
        // Each config is keyed by its own platform name, and toMap supplies the developer-info
        // fields.
        for (SharePlatformConfig config : platformConfigs) {
            ShareSDK.setPlatformDevInfo(config.getPlatformName(), config.toMap());
        }
    }

    /**
     * 移除所有平台授权
     */
    public static void removeALLShareAccount() {
        for (SharePlatform platform : SharePlatform.values()) {
            removeShareAccount(platform.getPlatformName());
        }
    }

    /**
     * 移除平台授权
     */
    public static void removeShareAccount(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // There is no null check here, so the name must resolve to a ShareSDK platform.
        platform.removeAccount();
    }

    public static void showShare(Context context, String platform, boolean silent, ShareContent shareContent, PlatformActionListener listener) {
        final OnekeyShare oks = new OnekeyShare();
        if (!TextUtils.isEmpty(shareContent.getTitle())) {
            oks.setTitle(shareContent.getTitle());
        }
        if (!TextUtils.isEmpty(shareContent.getUrl())) {
            oks.setTitleUrl(shareContent.getUrl());
            oks.setUrl(shareContent.getUrl());
        }
        if (!TextUtils.isEmpty(shareContent.getText())) {
            oks.setText(shareContent.getText());
        }else{
            // Empty text falls back to the title. For example, title "Win" with text "" shares
            // "Win" as the text.
            oks.setText(shareContent.getTitle());
        }
        if (!TextUtils.isEmpty(shareContent.getImage())) {
            if (shareContent.isImageLocal()) {
                oks.setImagePath(shareContent.getImage());
            } else {
                oks.setImageUrl(shareContent.getImage());
            }
        }
        // An empty platform name leaves the target unset, so OnekeyShare chooses it.
        if (!TextUtils.isEmpty(platform)) {
            oks.setPlatform(platform);
        }

        if (listener != null) {
            // 分享结果回调
            oks.setCallback(listener);
        }
        oks.setSilent(silent);
        oks.show(context);
    }
}
