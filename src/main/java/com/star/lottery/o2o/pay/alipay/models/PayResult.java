package com.star.lottery.o2o.pay.alipay.models;

/**
 * PayTask.pay's answer: "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus=")) {
                resultStatus = value(part, "resultStatus=");
            }
        }
    }

    private static String value(String part, String key) {
        String value = part.substring(key.length());
        return value.startsWith("{") && value.endsWith("}") ? value.substring(1, value.length() - 1) : value;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
