package com.e.agent;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.sdk.agent.common.callback.SmsCallback;
import com.star.lottery.o2o.stubs.agent.LoginServer;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-tap mobile login: the SIM, the login SMS, the sign-in service's answers, the callback. */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginTaskTest {
    private static final String PHONE = "13800138000";

    private final Application app = RuntimeEnvironment.getApplication();
    private LoginServer server;
    private Object[] result;

    @Before
    public void setUp() {
        server = LoginServer.start();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSubscriberId("460011234567890");
        shadowOf(telephony).setNetworkOperator("46001");
        Prefs.get(app).edit().putLong("loginDelay", 0).putLong("loginInterval", 100).commit();
    }

    private void login() {
        login(false);
    }

    private void login(boolean fromSecondary) {
        result = null;
        new MobileLoginTask(app, new SmsCallback() {
            @Override
            public void onResult(int code, String message, String extra) {
                result = new Object[] {code, message, extra};
            }
        }, fromSecondary, false, "client-1").execute();
    }

    /** The phone's radio and the carrier: the text is reported sent with the given code and, if wanted, reaches the service. */
    private ShadowSmsManager.TextSmsParams carry(int sentCode, boolean deliver) throws Exception {
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        AppHarness.await(() -> sms.getLastSentTextMessageParams() != null, 10000);
        ShadowSmsManager.TextSmsParams text = sms.getLastSentTextMessageParams();
        sms.clearLastSentTextMessageParams();
        if (deliver) {
            server.receiveSms(PHONE, text.getDestinationAddress(), text.getText());
        }
        text.getSentIntent().send(sentCode);
        return text;
    }

    private void awaitResult() {
        AppHarness.await(() -> result != null, 20000);
    }

    @Test
    public void oneTapLoginTextsTheUuidAndGetsATicket() throws Exception {
        login();
        ShadowSmsManager.TextSmsParams text = carry(Activity.RESULT_OK, true);
        awaitResult();

        assertEquals(LoginApi.SMS_NUMBER, text.getDestinationAddress());
        assertEquals("WO#" + Prefs.getUuid(app) + "#" + app.getPackageName(), text.getText());
        assertEquals(0, result[0]);
        assertEquals("成功", result[1]);
        assertTrue(((String) result[2]).startsWith("TK"));

        // the ticket signs the next login in by itself: no text
        login();
        awaitResult();
        assertEquals(0, result[0]);
        assertEquals("成功", result[1]);
        assertTrue(((String) result[2]).length() > 0);
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    @Test
    public void aTextThatNeverArrivesTimesOut() throws Exception {
        Prefs.get(app).edit().putLong("loginTimeout", 300).commit();
        login();
        carry(Activity.RESULT_OK, false);
        awaitResult();

        assertEquals(-10256304, result[0]);
        assertEquals("超时", result[1]);
        assertNull(Prefs.getUuid(app));
    }

    @Test
    public void aTextTheRadioCannotSendFails() throws Exception {
        login();
        carry(SmsManager.RESULT_ERROR_GENERIC_FAILURE, false);
        awaitResult();

        assertEquals(-10801006, result[0]);
        assertEquals("发送短信失败", result[1]);
        assertNull(Prefs.getUuid(app));
    }

    @Test
    public void noSimOrAForeignNetworkStopsBeforeTexting() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperator("31026");
        login();
        awaitResult();
        assertEquals(-10801014, result[0]);
        assertEquals("网络运营商不是国内的", result[1]);

        shadowOf(telephony).setSubscriberId(null);
        login();
        awaitResult();
        assertEquals(-10801004, result[0]);
        assertEquals("没有SIM卡", result[1]);
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }

    @Test
    public void aSecondLoginWhileOneRunsIsTurnedAway() {
        assertTrue(TaskLock.tryAcquire());
        login(true);
        awaitResult();
        assertEquals(-10801019, result[0]);
        assertEquals("已经有其他服务在运行,请稍候再试", result[1]);
        // recorded as a login from the secondary entry (stage 35)
        AppHarness.await(() -> server.stats().stream().anyMatch(e -> e.get("stage").getAsInt() == 35
                && e.get("code").getAsInt() == -10801019), 10000);
    }

    @Test
    public void aTurnedAwayLoginLeavesTheRunningOneItsLock() {
        TaskLock.tryAcquire();
        try {
            login();
            awaitResult();
            assertEquals(-10801019, result[0]);
            // the first login still runs, so the next one is turned away too
            login();
            awaitResult();
            assertEquals(-10801019, result[0]);
        } finally {
            TaskLock.release();
        }
    }
}
