// Stand-in for the phone's SMS service interface (the ISms binder interface the dual-SIM adapters reach as "isms"/"isms2").
package com.android.a.a;

import android.app.PendingIntent;
import android.os.IInterface;

public interface SmsService extends IInterface {
    void sendText(String destAddr, String scAddr, String text, PendingIntent sentIntent, PendingIntent deliveryIntent);

    void sendText(String callingPackage, String destAddr, String scAddr, String text, PendingIntent sentIntent, PendingIntent deliveryIntent);
}
