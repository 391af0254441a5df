// Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx): no service behind it, nothing is paid.
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {
    /** The order info of the last startPay() call. */
    public static volatile String lastOrderInfo;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        lastOrderInfo = orderInfo;
        return 0;
    }
}
