// Stand-in for the AllInPay payment assistant (com.payment.assist.PayAssist): no service behind it, nothing is paid.
package com.payment.assist;

import android.app.Activity;

public class PayAssist {
    /** The pay data of the last startPay() call. */
    public static volatile String lastPayData;

    public static void startPay(Activity activity, String payData, String serverMode) {
        lastPayData = payData;
    }
}
