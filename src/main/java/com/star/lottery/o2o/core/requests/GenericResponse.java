package com.star.lottery.o2o.core.requests;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The parsed result of a GenericRequest.
 */
public class GenericResponse<T> {
    private static final String LOG_TAG = "GenericResponse";

    private final T result;

    public GenericResponse(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public interface IListener<T> extends Response.Listener<GenericResponse<T>> {
    }

    /**
     * Turns every Volley failure into a GenericRequestError.
     */
    public static abstract class ErrorListener implements Response.ErrorListener {
        @Override
        public final void onErrorResponse(final VolleyError error) {
            if (GenericRequestError.class.isInstance(error)) {
                onErrorResponse((GenericRequestError) error);
            } else {
                Log.i(LOG_TAG, "连接不成功，请检查网络设置.", error);
                onErrorResponse(new GenericRequestError("连接不成功，请检查网络设置.", error));
            }
        }

        public abstract void onErrorResponse(final GenericRequestError error);
    }
}
