/*
 * Carries a decoded LotteryResponse together with the session info, base data version and login
 * info that came with it, so handlers such as ResponseGeneralHandler can act on them. Success goes
 * through IListener, which ties the Volley listener type to the wrapper, and failures go through
 * ErrorListener, which hands subclasses a LotteryRequestError for every Volley error.
 */
package com.star.lottery.o2o.core.requests;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.star.lottery.o2o.core.models.SessionInfo;

public class LotteryResponseWrapper<T> {
    private static final String LOG_TAG = "LotteryResponseWrapper";

    private final LotteryResponse<T> response;
    private final SessionInfo sessionInfo;
    private final String baseDataVersion;
    private final String loginInfo;

    /**
     * Protected so instances come from create or a subclass; all four values are stored as given,
     * nulls included.
     */
    protected LotteryResponseWrapper(final LotteryResponse<T> response, final SessionInfo sessionInfo,
                                     final String baseDataVersion, final String loginInfo) {
        this.response = response;
        this.sessionInfo = sessionInfo;
        this.baseDataVersion = baseDataVersion;
        this.loginInfo = loginInfo;
    }

    public static <T> LotteryResponseWrapper<T> create(final LotteryResponse<T> response, final SessionInfo sessionInfo,
                                                       final String baseDataVersion, final String loginInfo) {
        return new LotteryResponseWrapper<>(response, sessionInfo, baseDataVersion, loginInfo);
    }

    public String getBaseDataVersion() {
        return baseDataVersion;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    public LotteryResponse<T> getResponse() {
        return response;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public interface IListener<T> extends Response.Listener<LotteryResponseWrapper<T>> {
        void onResponse(final LotteryResponseWrapper<T> wrapper);
    }

    /**
     * The Volley callback is final so subclasses cannot skip the conversion. A LotteryRequestError
     * is passed on as it is. Any other VolleyError is logged at info level and wrapped in a new
     * LotteryRequestError with a fixed network-failure message plus the original error.
     */
    public static abstract class ErrorListener implements Response.ErrorListener {
        @Override
        public final void onErrorResponse(final VolleyError error) {
            if (LotteryRequestError.class.isInstance(error)) {
                onErrorResponse((LotteryRequestError) error);
            } else {
                Log.i(LOG_TAG, "连接不成功，请检查网络设置.", error);
                onErrorResponse(new LotteryRequestError("连接不成功，请检查网络设置.", error));
            }
        }

        public abstract void onErrorResponse(final LotteryRequestError lotteryError);
    }
}
