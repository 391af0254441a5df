package com.star.lottery.o2o.phone.app.views;

import android.content.Intent;

import com.star.lottery.o2o.phone.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat's callbacks open the app and show what WeChat sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void wechatOpensTheAppAndShowsItsMessage() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        Intent launch = shadowOf(entry).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        WXAppExtendObject content = new WXAppExtendObject();
        content.extInfo = "来自微信的彩票";
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = content;
        entry.onShowMessageFromWXReq(message);
        assertEquals("来自微信的彩票", ShadowToast.getTextOfLatestToast());
    }
}
