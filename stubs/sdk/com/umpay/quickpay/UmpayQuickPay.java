// Stand-in for the Umpay quick-pay SDK (com.umpay.quickpay.UmpayQuickPay): no service behind it, nothing is paid.
package com.umpay.quickpay;

import android.app.Activity;

public class UmpayQuickPay {
    /** The trade number of the last requestPayWithBind() call. */
    public static volatile String lastTradeNo;

    public static void requestPayWithBind(Activity activity, String tradeNo, String cardType, String bankName,
                                          String userId, UmpPayInfoBean payInfo, int requestCode) {
        lastTradeNo = tradeNo;
    }
}
