package com.e.agent;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SmsManager;

import com.evrezo.sim.dual.SimProvider;

/**
 * Sends one text on the SIM that SimInfo picks, through its dual-SIM adapter or, on a one-slot
 * phone, the SmsManager. The result is -1 until the radio reports: 100 sent, -10801006 failed.
 */
class SmsGateway {
    static final String ACTION_SENT = "com.e.agent.SMS_SENT";

    private final Context context;
    private volatile int result = -1;

    SmsGateway(Context context) {
        this.context = context.getApplicationContext();
    }

    void send(String number, String text) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                result = getResultCode() == Activity.RESULT_OK ? 100 : -10801006;
                context.unregisterReceiver(this);
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_SENT);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        PendingIntent sent = PendingIntent.getBroadcast(context, 0,
                new Intent(ACTION_SENT).setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        SimProvider provider = SimInfo.getProvider(context);
        if (provider != null) {
            provider.sendTextMessage2(number, null, text, sent, null, SimInfo.getSmsSlot(context));
        } else {
            SmsManager.getDefault().sendTextMessage(number, null, text, sent, null);
        }
    }

    int getResult() {
        return result;
    }
}
