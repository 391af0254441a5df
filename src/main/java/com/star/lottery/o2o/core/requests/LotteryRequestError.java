/*
 * Volley error raised for failed lottery requests, carrying a message and optionally the
 * underlying cause.
 */
package com.star.lottery.o2o.core.requests;

import com.android.volley.VolleyError;

public class LotteryRequestError extends VolleyError {

    public LotteryRequestError(String message) {
        super(message);
    }

    public LotteryRequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
