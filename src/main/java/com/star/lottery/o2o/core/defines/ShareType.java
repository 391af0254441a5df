/*
 * Lists the share targets offered to the user, each with a mipmap icon resource, a label and the
 * ShareSDK platform NAME it goes through.
 */
package com.star.lottery.o2o.core.defines;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.star.lottery.o2o.core.R;

public enum ShareType {
    SWECHAT(R.mipmap.core_ic_share_wechat, "微信", Wechat.NAME),
    SWECHATMOMENTS(R.mipmap.core_ic_share_wechatmoments, "朋友圈", WechatMoments.NAME),
    SQQ(R.mipmap.core_ic_share_qq, "QQ", QQ.NAME),
    SQZONE(R.mipmap.core_ic_share_qzone, "QQ空间", QZone.NAME),
    SSINAWEIBO(R.mipmap.core_ic_share_sinaweibo, "新浪微博", SinaWeibo.NAME),
    SSHORTMESSAGE(R.mipmap.core_ic_share_sms,"短信",ShortMessage.NAME),
    /**
     * SCOPYLINK carries a null platform, so it is the one target that does not go through a
     * ShareSDK platform.
     */
    SCOPYLINK(R.mipmap.core_ic_share_copy, "复制连接", null);

    private final int Icon;
    private final String Name;
    private final String Platform;

    ShareType(int Icon, String Name, String Platform){
        this.Icon = Icon;
        this.Name = Name;
        this.Platform = Platform;
    }

    public int getIcon() {
        return Icon;
    }

    public String getName() {
        return Name;
    }

    /**
     * Null only for SCOPYLINK; callers that pass the result on to ShareSDK must handle that case.
     */
    public String getPlatform() {
        return Platform;
    }
}
