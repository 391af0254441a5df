// Stand-in for the Umpay quick-pay SDK's pay screen (com.umpay.quickpay.UmpayActivity): takes no payment; it finishes
// at once with result code 88888, umpResultCode from UmpayQuickPay.resultCode ("1002" unless a test set another) and
// a failure message naming the order.
package com.umpay.quickpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmpayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(88888, new Intent().putExtra("umpResultCode", UmpayQuickPay.resultCode)
                .putExtra("umpResultMessage", "订单" + getIntent().getStringExtra("tradeNo") + "未付款"));
        finish();
    }
}
