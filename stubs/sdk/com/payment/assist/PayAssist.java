// Stand-in for the AllInPay payment assistant (com.payment.assist.PayAssist): no service behind it, nothing is paid;
// startPay opens the stand-in pay screen (com.payment.assist.PayAssistActivity) for request code 1356, which answers
// the activity unpaid.
package com.payment.assist;

import android.app.Activity;
import android.content.Intent;

public class PayAssist {
    /** What the pay screen answers as allinpay_pay_res: not paid. Only a test's own call may set another answer. */
    public static volatile String payRes = "allinpay_pay_fail";
    /** The pay data of the last startPay() call. */
    public static volatile String lastPayData;

    public static void startPay(Activity activity, String payData, String serverMode) {
        lastPayData = payData;
        activity.startActivityForResult(new Intent(activity, PayAssistActivity.class).putExtra("payData", payData), 1356);
    }
}
