// Stand-in for the Umpay quick-pay SDK (com.umpay.quickpay.UmpayQuickPay): no service behind it, nothing is paid;
// requestPayWithBind opens the stand-in pay screen (com.umpay.quickpay.UmpayActivity), which answers the activity
// with result code 88888, unpaid.
package com.umpay.quickpay;

import android.app.Activity;
import android.content.Intent;

public class UmpayQuickPay {
    /** What the pay screen answers as umpResultCode: "1002", failed. Only a test's own call may set another answer. */
    public static volatile String resultCode = "1002";
    /** The trade number of the last requestPayWithBind() call. */
    public static volatile String lastTradeNo;

    public static void requestPayWithBind(Activity activity, String tradeNo, String cardType, String bankName,
                                          String userId, UmpPayInfoBean payInfo, int requestCode) {
        lastTradeNo = tradeNo;
        activity.startActivityForResult(new Intent(activity, UmpayActivity.class).putExtra("tradeNo", tradeNo), requestCode);
    }
}
