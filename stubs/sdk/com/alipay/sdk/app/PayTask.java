// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): no service behind it, every payment answers unpaid (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** What the next pay() answers: the user left without paying. Only a test's own call may set another answer. */
    public static volatile String result = "resultStatus={6001};memo={用户取消};result={}";
    /** The order info of the last pay() call. */
    public static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        return result;
    }
}
