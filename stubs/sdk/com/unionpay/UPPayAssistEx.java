// Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx): no service behind it, nothing is paid;
// startPay opens the stand-in pay screen (com.unionpay.uppay.PayActivity), which answers the activity unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    /** What the pay screen answers as pay_result: the payment failed. Only a test's own call may set another answer. */
    public static volatile String payResult = "fail";
    /** The order info of the last startPay() call. */
    public static volatile String lastOrderInfo;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        lastOrderInfo = orderInfo;
        activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("orderInfo", orderInfo), 10);
        return 0;
    }
}
