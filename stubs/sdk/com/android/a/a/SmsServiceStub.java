// Stand-in for the SIM's SMS radio behind the phone's SMS service: keeps each text it is given and reports it sent.
package com.android.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public class SmsServiceStub extends Binder implements SmsService {
    private static final String DESCRIPTOR = "com.android.a.a.SmsService";

    /** Texts sent through this service: calling package (or null), destination, text. */
    public final List<String[]> sent = new ArrayList<>();

    public SmsServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static SmsService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof SmsService ? (SmsService) local : null;
    }

    @Override
    public void sendText(String destAddr, String scAddr, String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
        sendText(null, destAddr, scAddr, text, sentIntent, deliveryIntent);
    }

    @Override
    public synchronized void sendText(String callingPackage, String destAddr, String scAddr, String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
        sent.add(new String[] {callingPackage, destAddr, text});
        if (sentIntent != null) {
            try {
                sentIntent.send(Activity.RESULT_OK);
            } catch (PendingIntent.CanceledException e) {
                // the sender is gone: nobody to tell
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
