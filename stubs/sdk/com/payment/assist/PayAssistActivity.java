// Stand-in for the AllInPay payment assistant's pay screen (com.payment.assist.PayAssistActivity): takes no payment;
// it finishes at once with a `result` JSON holding PayAssist.payRes (not paid unless a test set another) and the
// amount and order number of the pay data it was given (<orderNo>, <orderAmount>, as the API stand-in writes it).
package com.payment.assist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PayAssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payData = getIntent().getStringExtra("payData");
        try {
            JSONObject result = new JSONObject().put("allinpay_pay_res", PayAssist.payRes)
                    .put("payAmount", element(payData, "orderAmount"))
                    .put("payTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()))
                    .put("payOrderId", element(payData, "orderNo"));
            setResult(RESULT_OK, new Intent().putExtra("result", result.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }

    private static String element(String xml, String name) {
        int start = xml.indexOf("<" + name + ">") + name.length() + 2;
        return xml.substring(start, xml.indexOf("</" + name + ">", start));
    }
}
