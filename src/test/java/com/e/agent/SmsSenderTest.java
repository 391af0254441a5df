package com.e.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.SmsManager;

import com.sdk.agent.status.StatusMessages;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.concurrent.CompletableFuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Sending a text (SmsSender through the SMS gateway) and the lookup of a code's text. */
@RunWith(RobolectricTestRunner.class)
public class SmsSenderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTextIsSentAndTheRadiosReportReturned() throws Exception {
        CompletableFuture<Integer> sent = CompletableFuture.supplyAsync(() -> SmsSender.sendSms(app, "10690000", "hello"));
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        AppHarness.await(() -> sms.getLastSentTextMessageParams() != null, 5000);
        assertEquals("10690000", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("hello", sms.getLastSentTextMessageParams().getText());

        sms.getLastSentTextMessageParams().getSentIntent().send(Activity.RESULT_OK);
        AppHarness.await(sent::isDone, 5000);
        assertEquals(100, (int) sent.get());
    }

    @Test
    public void offlineNothingIsSent() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertEquals(-10801603, SmsSender.sendSms(app, "10690000", "hello"));
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    @Test
    public void aCodeReadsAsSdkConfigsText() {
        StatusResult result = new StatusResult(-10801004);
        assertEquals("没有SIM卡", result.message);
        assertEquals("没有SIM卡", result.description);
        assertEquals("发送短信失败", StatusMessages.getErrorMessage(-10801006));
        assertEquals("未知错误", StatusMessages.getErrorMessage(-10256304));
    }
}
