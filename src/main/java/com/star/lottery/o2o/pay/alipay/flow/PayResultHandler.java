/*
 * Receives the raw result string that PayRunnable sends with what set to 1, and acts on the status
 * PayResult parses from it. Status 9000 refreshes the user through UserLoginManager, marks the
 * activity result OK and finishes. Status 8000 shows a message, refreshes and finishes without
 * setting a result. Any other status only shows a message and leaves the screen open.
 */
package com.star.lottery.o2o.pay.alipay.flow;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.pay.alipay.models.PayResult;

class PayResultHandler extends Handler {

    final AliPayFragment fragment;

    PayResultHandler(AliPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    UserLoginManager.getInstance().refresh();
                    // The fragment may already be detached when the result arrives, so the result
                    // code is set only while an activity exists.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().setResult(Activity.RESULT_OK);
                    }
                    fragment.finish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    fragment.showMessage("支付结果确认中...");
                    UserLoginManager.getInstance().refresh();
                    fragment.finish();
                } else {
                    fragment.showMessage("");
                }
                break;
            }
            // Messages with any other what value are ignored.
            default:
                break;
        }
    }
}
