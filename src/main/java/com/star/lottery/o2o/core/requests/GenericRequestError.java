/*
 * A Volley error type for reporting request failures with a message and an optional cause.
 */
package com.star.lottery.o2o.core.requests;

import com.android.volley.VolleyError;

public class GenericRequestError extends VolleyError {

    public GenericRequestError(final String detailMessage) {
        super(detailMessage);
    }

    public GenericRequestError(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
