package com.evrezo.sim;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.android.a.a.SmsService;
import com.android.a.a.SmsServiceStub;
import com.evrezo.sim.dual.SimProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dual-SIM adapters: per-slot readings and a text sent on a slot, on the phone's stand-in SMS services. */
@RunWith(RobolectricTestRunner.class)
public class SimProvidersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTextGoesToTheChosenSlotsSmsService() {
        SmsServiceStub first = new SmsServiceStub();
        SmsServiceStub second = new SmsServiceStub();
        ShadowServiceManager.addBinderService("isms", SmsService.class, first);
        ShadowServiceManager.addBinderService("isms2", SmsService.class, second);

        new Gt9268Provider(app).sendTextMessage2("10690000", null, "to slot 2", null, null, 1);
        new Gt939dProvider(app).sendTextMessage2("10690000", null, "to slot 1", null, null, 0);
        new SamsungN9Provider(app).sendTextMessage2("10690001", null, "from the app", null, null, 1);

        assertEquals(1, first.sent.size());
        assertArrayEquals(new String[] {null, "10690000", "to slot 1"}, first.sent.get(0));
        assertEquals(2, second.sent.size());
        assertArrayEquals(new String[] {null, "10690000", "to slot 2"}, second.sent.get(0));
        assertArrayEquals(new String[] {app.getPackageName(), "10690001", "from the app"}, second.sent.get(1));
        assertTrue(new Gt9268Provider(app).checkSmsServiceSupported());
        assertTrue(new SamsungN9Provider(app).checkSmsServiceSupported());
    }

    @Test
    public void theSlotIndexedTelephonyReadsEachSlot() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(1, TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimState(0, TelephonyManager.SIM_STATE_ABSENT);
        shadowOf(telephony).setDeviceId(1, "860000000000002");

        SimProvider backup = new BackupSimProvider(app);
        assertEquals(TelephonyManager.SIM_STATE_READY, backup.getSimState2(1));
        assertEquals(TelephonyManager.SIM_STATE_ABSENT, backup.getSimState2(0));
        assertEquals("860000000000002", backup.getDeviceId2(1));
    }

    @Test
    public void noAdapterFitsAPhoneWithoutItsVendorMethods() {
        SimProvider[] providers = {new Gt9268Provider(app), new Gt939dProvider(app), new SamsungN9Provider(app),
                new ExtraSimProvider(app), new BackupSimProvider(app)};
        for (SimProvider provider : providers) {
            assertFalse(provider.getClass().getSimpleName(), provider.isAvailable());
        }
        assertEquals(-1, new Gt9268Provider(app).getSimState2(0));
        assertNull(new ExtraSimProvider(app).getSubscriberId2(1));
    }

    @Test
    public void aTextTheSmsServiceRefusesIsReportedFailed() {
        List<Integer> codes = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                codes.add(getResultCode());
            }
        }, new IntentFilter("test.SENT"), Context.RECEIVER_NOT_EXPORTED);
        PendingIntent sent = PendingIntent.getBroadcast(app, 0, new Intent("test.SENT").setPackage(app.getPackageName()),
                PendingIntent.FLAG_IMMUTABLE);

        // the SIMs' SMS services refuse the text (radio off), and this phone has no vendor send method
        SmsServiceStub refusing = new SmsServiceStub() {
            @Override
            public synchronized void sendText(String callingPackage, String destAddr, String scAddr, String text,
                    PendingIntent sentIntent, PendingIntent deliveryIntent) {
                throw new IllegalStateException("radio off");
            }
        };
        ShadowServiceManager.addBinderService("isms", SmsService.class, refusing);
        ShadowServiceManager.addBinderService("isms2", SmsService.class, refusing);
        SimProvider[] providers = {new Gt9268Provider(app), new Gt939dProvider(app), new SamsungN9Provider(app),
                new ExtraSimProvider(app), new BackupSimProvider(app)};
        for (SimProvider provider : providers) {
            provider.sendTextMessage2("10690000", null, "lost", sent, null, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.nCopies(5, SmsManager.RESULT_ERROR_GENERIC_FAILURE), codes);
    }
}
