/*
 * Sends signed JSON POST calls to the lottery API through one shared Volley queue and delivers the
 * replies to listener callbacks or Rx observables. A subclass supplies the API path and
 * buildParams. asBodyObservable, asSimpleObservable and asObservable all end in send. When the
 * session has expired, send first waits on the shared activation observable, then calls doSend.
 * doSend checks login, serialises the parameters and builds an InnerRequest: its getHeaders signs
 * the call, and its parseNetworkResponse verifies the reply signature, decodes the body and
 * updates login and basic-data state. Cookies live in one static CookieManager that every request
 * shares.
 */
package com.star.lottery.o2o.core.requests;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.okhttp.OkHttpClient;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.Secrecy;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.ActivateInfo;
import com.star.lottery.o2o.core.models.SessionInfo;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.reactive.ReplayObservable;
import com.star.lottery.o2o.core.utils.ArrayUtil;
import com.star.lottery.o2o.core.utils.DateTimeUtil;
import com.star.lottery.o2o.core.utils.InputStreamUtils;
import com.star.lottery.o2o.core.utils.TypeUtil;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.GZIPInputStream;

import org.apache.http.impl.cookie.DateUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * T is the response body type; its runtime Type is read once in the constructor and used to
 * deserialise every reply.
 */
public abstract class LotteryRequest<T> {

    public final static int API_VERSION_DEFAULT = 1;
    public final static int BUSINESS_VERSION_DEFAULT = 1;
    private final static String LOG_TAG = "LotteryRequest";

    /**
     * Shared with the OkHttp client built in getRequestQueue, so cookies set by any reply go out
     * on later calls and are visible through getCookies.
     */
    public final static CookieManager COOKIE_MANAGER = new CookieManager();
    /**
     * Single activation call shared by every request whose session has expired; send subscribes to
     * it instead of starting its own activation.
     */
    public final static ReplayObservable<ActivateInfo> ACTIVATE = ReplayObservable.replay(ActivateRequest.create().asBodyObservable());

    private final int _apiVersion; // 接口版本。
    private final int _businessVersion; // 业务版本。
    /**
     * True when the concrete request implements MarkerInterface; such requests fail locally with a
     * not-logged-in error when no user is stored.
     */
    private final boolean _loggedRequired;
    private final Type _bodyType;
    private final String _apiPath;

    public static List<HttpCookie> getCookies() {
        return COOKIE_MANAGER.getCookieStore().getCookies();
    }

    /**
     * Joins the base URL from Secrecy with the API prefix, e.g. path "Bet/List" becomes base +
     * "Api/Bet/List".
     */
    private static String getUrl(String apiPath) {
        return Secrecy.getInstance().getUrl() + "Api/" + apiPath;
    }

    protected LotteryRequest(String apiPath) {
        this(apiPath, BUSINESS_VERSION_DEFAULT);
    }

    protected LotteryRequest(String apiPath, int businessVersion) {
        _apiVersion = API_VERSION_DEFAULT;
        _apiPath = apiPath;
        _businessVersion = businessVersion;
        // An overridable method runs during construction, so overrides must not depend on subclass
        // fields, which are still unassigned here.
        _bodyType = getBodyGenericsType();
        _loggedRequired = MarkerInterface.class.isInstance(this);
    }

    /**
     * Builds and dispatches one HTTP call with no activation check; the returned Subscription
     * cancels the queued Volley request.
     */
    final Subscription doSend(Object params, LotteryResponseWrapper.IListener<T> listener, LotteryResponseWrapper.ErrorListener errorListener) {
        String mark = null;
        if (_loggedRequired) {
            UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();
            if (userInfo == null) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(new LotteryResponseError(LotteryResponse.RESULT_CODE_NOT_LOGGED_IN, "未登录"));
                }
                // Nothing was queued, so an empty subscription is returned; the error listener has
                // already fired synchronously.
                return Subscriptions.empty();
            }
            // The mobile number becomes part of the cache key, so cached replies for one account
            // are not reused for another; it is null when the user object is missing.
            mark = userInfo.getUser() == null ? null : userInfo.getUser().getProfile().getMobileNumber();
        }
        byte[] requestBytes = null;
        // Null params leave the POST body null; otherwise the JSON text is turned into bytes,
        // through Secrecy when the subclass asks for parameter encryption.
        if (params != null) {
            if (isParamsEncrypt()) {
                Secrecy secrecy = Secrecy.getInstance();
                requestBytes = secrecy.decryptToBytes(JsonUtil.toJson(params));
            } else {
                requestBytes = InnerRequest.getBytes(JsonUtil.toJson(params));
            }
        }

        // apiVersion is passed as null, so the CW-APIVersion header is not sent; the
        // business-version header is sent only for non-default values, e.g. 2 gives "2" while 1
        // gives none.
        return new InnerRequest<>(
                null,
                getUrl(_apiPath),
                _businessVersion == BUSINESS_VERSION_DEFAULT? null: String.valueOf(_businessVersion),
                requestBytes,
                _bodyType,
                mark,
                isActivateRequest(),
                isResponseBodyEncrypt(),
                listener, errorListener).send();
    }

    /**
     * Hook for the activation call itself: when true, InnerRequest leaves out the
     * basic-data-version header.
     */
    protected boolean isActivateRequest() {
        return false;
    }

    /**
     * When true, the JSON parameters pass through Secrecy before being sent.
     */
    protected boolean isParamsEncrypt() {
        return false;
    }

    /**
     * When true, the reply body is read as a string, decrypted and only then parsed into the body
     * type.
     */
    protected boolean isResponseBodyEncrypt() {
        return false;
    }

    /**
     * Defaults to the generic argument TypeUtil finds on this instance; override to supply the
     * body type directly.
     */
    protected Type getBodyGenericsType() {
        return TypeUtil.getGenericsType(this);
    }

    /**
     * Emits only the body of a successful response, which may be null; non-success result codes
     * arrive as errors from asSimpleObservable.
     */
    public Observable<T> asBodyObservable() {
        return asSimpleObservable().map(new Func1<LotteryResponse<T>, T>() {
            @Override
            public T call(LotteryResponse<T> tLotteryResponse) {
                return tLotteryResponse.getBody();
            }
        });
    }

    /**
     * Cold observable: each subscription calls buildParams and send anew, then emits one wrapper
     * and completes, or errors.
     */
    public Observable<LotteryResponseWrapper<T>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<LotteryResponseWrapper<T>>() {
            @Override
            public void call(final Subscriber<? super LotteryResponseWrapper<T>> subscriber) {
                try {
                    // Adding the send subscription to the subscriber means unsubscribing cancels
                    // the pending activation or HTTP request.
                    subscriber.add(send(buildParams(), new LotteryResponseWrapper.IListener<T>() {
                                @Override
                                public void onResponse(LotteryResponseWrapper<T> tLotteryResponseWrapper) {
                                    // The guard drops results that arrive after the subscriber has
                                    // unsubscribed.
                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onNext(tLotteryResponseWrapper);
                                        subscriber.onCompleted();
                                    }
                                }
                            },
                            new LotteryResponseWrapper.ErrorListener() {
                                @Override
                                public void onErrorResponse(LotteryRequestError error) {
                                    Log.e(LOG_TAG, TextUtils.isEmpty(error.getMessage()) ? "未知错误" : error.getMessage(), error);
                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onError(error);
                                    }
                                }
                            }
                    ));
                } catch (Exception e) {
                    // Exceptions thrown synchronously, e.g. from buildParams or JSON
                    // serialisation, are reported as errors instead of escaping subscribe.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        }).doOnNext(ResponseGeneralHandler.create());
    }

    /**
     * Unwraps the response and turns any result code other than success into a
     * LotteryResponseError.
     */
    public Observable<LotteryResponse<T>> asSimpleObservable() {
        return asObservable().flatMap(new Func1<LotteryResponseWrapper<T>, Observable<LotteryResponse<T>>>() {
            @Override
            public Observable<LotteryResponse<T>> call(LotteryResponseWrapper<T> tLotteryResponseWrapper) {
                LotteryResponse<T> response = tLotteryResponseWrapper.getResponse();
                if (response.isSuccess()) {
                    return Observable.just(response);
                }
                return Observable.error(new LotteryResponseError(response.getResultCode(), response.getMessage()));
            }
        }).retry(new Func2<Integer, Throwable, Boolean>() {
            @Override
            public Boolean call(Integer integer, Throwable throwable) {
                // RxJava counts attempts from 1, so a not-activated error causes exactly one
                // resubscription, which re-runs buildParams and send; a second such error, or any
                // other error, is passed on.
                return integer <= 1
                        && LotteryResponseError.class.isInstance(throwable)
                        && ((LotteryResponseError) throwable).getResultCode() == LotteryResponse.RESULT_CODE_INACTIVATE;
            }
        });
    }

    /**
     * Called on each subscription to asObservable; the returned object is serialised to JSON, and
     * null sends no body.
     */
    protected abstract Object buildParams();

    /**
     * When true and the session has expired, send activates first; override with false for calls
     * that must not wait on activation.
     */
    protected boolean isNeedActivated() {
        return true;
    }

    /**
     * Entry point for listener-style callers; the returned Subscription cancels whichever step is
     * still pending.
     */
    public Subscription send(final Object params,
                             final LotteryResponseWrapper.IListener<T> listener,
                             final LotteryResponseWrapper.ErrorListener errorListener) {
        // Example: with an expired session, a default request goes through ACTIVATE; otherwise
        // doSend runs directly.
        if (isNeedActivated() && AppHolder.isSessionExpired()) {
            // Reports both activation failures and exceptions from doSend; a throwable that is
            // already a LotteryRequestError is passed unchanged, and any other is wrapped.
            final Action1<Throwable> onError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (errorListener != null) {
                        LotteryRequestError error;
                        if (LotteryRequestError.class.isInstance(throwable)) {
                            error = (LotteryRequestError) throwable;
                        } else {
                            Log.i(LOG_TAG, "激活失败.", throwable);
                            error = new LotteryRequestError("激活失败.", throwable);
                        }
                        errorListener.onErrorResponse(error);
                    }
                }
            };
            CompositeSubscription subscription = new CompositeSubscription();
            // The serial slot receives the real request once activation succeeds, so unsubscribing
            // the composite cancels either the activation subscription or the HTTP call, whichever
            // is live.
            final SerialSubscription serialSubscription = new SerialSubscription();
            subscription.add(serialSubscription);
            subscription.add(ACTIVATE.subscribe(new Action1<ActivateInfo>() {
                                                    @Override
                                                    public void call(ActivateInfo activateInfo) {
                                                        try {
                                                            serialSubscription.set(doSend(params, listener, errorListener));
                                                        } catch (Exception e) {
                                                            onError.call(e);
                                                        }
                                                        // Runs after doSend has queued the request, and also
                                                        // when doSend threw.
                                                        ActivateRequest.onActivateSuccess(activateInfo);
                                                    }
                                                },

                    new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed activation logs the user out before the error is reported.
                            UserLoginManager.getInstance().logout();
                            onError.call(throwable);
                        }
                    }
            ));
            return subscription;
        }
        return doSend(params, listener, errorListener);
    }

    /**
     * Volley request that carries pre-serialised bytes, adds signed headers and turns replies into
     * LotteryResponseWrapper, handling gzip, signature checks and optional decryption.
     */
    static class InnerRequest<T> extends JsonRequest<LotteryResponseWrapper<T>> {

        /**
         * The same header name is used both ways: the request signature goes out in it and the
         * reply signature comes back in it.
         */
        private final static String HEADER_REQUEST_SIGN = "CW-Signature";
        private final static String HEADER_RESPONSE_SIGN = "CW-Signature";
        private final static String HEADER_API_VERSION = "CW-APIVersion";
        private final static String HEADER_SERVER_TIME = "Date";
        private final static String HEADER_SESSION_LIFE_TIME = "CW-SessionLifetime";
        private final static String HEADER_BASE_DATA_VERSION = "CW-BasicDataVersion";
        private final static String HEADER_BUSINESS_VERSION = "CW-BusinessVersion";
        private final static String HEADER_CONTENT_ENCODING = "Content-Encoding";
        private final static String HEADER_LOGIN_INFO = "CW-LoginInfo";

        private final static String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
        private final static String ENCODING_GZIP = "gzip";
        private final static String CONTENT_ENCODING_GZIP = ENCODING_GZIP;

        private final static ReentrantLock QUEUE_LOCK = new ReentrantLock();
        private final static String LOG_TAG = "http";
        private final static int LOG_LEVEL = Log.VERBOSE;
        /**
         * Created lazily, once, in getRequestQueue; volatile so the unlocked first read sees a
         * fully built queue.
         */
        private volatile static RequestQueue REQUEST_QUEUE = null;
        private final String _apiVersion;
        private final String _apiUrl;
        private final String _businessVersion;
        private final byte[] _params;
        private final Type _bodyType;
        private final String _cacheKey;
        private final boolean _isActivateRequest;
        private final boolean _isResponseBodyEncrypt;
        /**
         * These two are set in getHeaders and read in parseNetworkResponse, so the values that
         * were signed and sent are the ones recorded as acknowledged once a verified reply
         * arrives.
         */
        private String _headerLoginInfo;
        private String _headerBasicDataVersion;

        public InnerRequest(String apiVersion,
                            String apiUrl,
                            String businessVersion,
                            byte[] params,
                            Type bodyType,
                            String mark,
                            boolean isActivateRequest,
                            boolean isResponseBodyEncrypt,
                            Response.Listener<LotteryResponseWrapper<T>> successListener,
                            Response.ErrorListener errorListener) {
            // The JSON body argument is null because getBody is overridden to return the byte
            // array directly.
            super(Method.POST, apiUrl, null, successListener, errorListener);

            _apiVersion = apiVersion;
            _apiUrl = apiUrl;
            _businessVersion = businessVersion;
            _params = params;
            _bodyType = bodyType;
            // The cache key combines URL, request body, body type and user mark, so two calls
            // share Volley cache entries only when all four match.
            StringBuilder sb = new StringBuilder();
            sb.append(getUrl());
            if (_params != null) {
                sb.append(";requestBody=").append(new String(_params));
            }
            if (_bodyType != null) {
                sb.append(";bodyType=").append(_bodyType);
            }
            if (mark != null) {
                sb.append(";mark=").append(mark);
            }
            _cacheKey = sb.toString();
            _isActivateRequest = isActivateRequest;
            _isResponseBodyEncrypt = isResponseBodyEncrypt;
            // 10 s initial timeout, one retry, backoff multiplier 1; by Volley's rule the retry
            // waits up to 20 s.
            setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
        }

        /**
         * Encodes as UTF-8; null input gives null, and on an encoding failure the error is logged
         * and null is returned.
         */
        public static byte[] getBytes(String data) {
            byte[] buffer = null;
            if (data != null) {
                try {
                    buffer = data.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e(LOG_TAG, e.getMessage(), e);
                }
            }
            return buffer;
        }

        /**
         * Double-checked locking: the volatile read skips the lock once the queue exists, and the
         * second check inside the lock stops two threads from building two queues.
         */
        private static RequestQueue getRequestQueue() {
            RequestQueue requestQueue = REQUEST_QUEUE;
            if (requestQueue == null) {
                QUEUE_LOCK.lock();
                try {
                    if (REQUEST_QUEUE == null) {
                        REQUEST_QUEUE = Volley.newRequestQueue(
                                AppHolder.getContext(),
                                new OkHttpStack(
                                        new OkHttpClient().setCookieHandler(COOKIE_MANAGER)));
                    }
                    requestQueue = REQUEST_QUEUE;
                } finally {
                    QUEUE_LOCK.unlock();
                }
            }
            return requestQueue;
        }

        @Override
        public byte[] getBody() {
            return _params;
        }

        @Override
        public String getCacheKey() {
            return _cacheKey;
        }

        /**
         * Volley calls this when it performs the request; it recomputes and stores the login-info
         * and data-version values each time, so a retried attempt reflects current state.
         */
        @Override
        public Map<String, String> getHeaders() {
            Map<String, String> headers = new HashMap<>();
            headers.put(HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
            if (_apiVersion != null) {
                headers.put(HEADER_API_VERSION, _apiVersion);
            }
            if (_businessVersion != null) {
                headers.put(HEADER_BUSINESS_VERSION, _businessVersion);
            }

            // Login info is sent only when it differs from the value last acknowledged through
            // setSourcePage, so unchanged login info is not resent.
            _headerLoginInfo = null;
            String loginInfo = UserLoginManager.getInstance().getLoginInfo();
            if (!loginInfo.equals(UserLoginManager.getInstance().getSourcePage())) {
                _headerLoginInfo = loginInfo;
            }
            if (_headerLoginInfo != null) {
                headers.put(HEADER_LOGIN_INFO, _headerLoginInfo);
            }

            _headerBasicDataVersion = null;
            // The activation request never carries the basic-data version; other requests send it
            // only when it is non-empty and differs from the recorded data source.
            if (!_isActivateRequest) {
                String dataVersion = BasicDataManager.getDataVersion();
                if (!TextUtils.isEmpty(dataVersion) && !dataVersion.equals(BasicDataManager.getInstance().getDataSource())) {
                    _headerBasicDataVersion = dataVersion;
                }
                if (_headerBasicDataVersion != null) {
                    headers.put(HEADER_BASE_DATA_VERSION, _headerBasicDataVersion);
                }
            }
            // The signature covers URL, body, API version, business version, login info and data
            // version, concatenated in this order; reordering or changing the set changes the
            // signed bytes.
            headers.put(HEADER_REQUEST_SIGN, Secrecy.getInstance().sign(
                            ArrayUtil
                                    .concat(
                                            getBytes(_apiUrl),
                                            _params,
                                            getBytes(_apiVersion),
                                            getBytes(_businessVersion),
                                            getBytes(_headerLoginInfo),
                                            getBytes(_headerBasicDataVersion)
                                    )
                    )
            );

            // Full headers and body are printed only when the http tag is loggable at VERBOSE.
            if (Log.isLoggable(LOG_TAG, LOG_LEVEL)) {
                Log.println(LOG_LEVEL, LOG_TAG, String.format("request headers : %s", headers));
                Log.println(LOG_LEVEL, LOG_TAG, String.format("request url : %s", getUrl()));
                Log.println(LOG_LEVEL, LOG_TAG, String.format("request body : %s", _params != null ? new String(_params) : "null"));
            }
            return headers;
        }

        @Override
        protected Response<LotteryResponseWrapper<T>> parseNetworkResponse(NetworkResponse response) {
            Response<LotteryResponseWrapper<T>> result;
            try {
                byte[] data;
                // Gzip is undone first, so both the JSON parse and the signature check work on
                // decompressed bytes.
                String contentEncoding = response.headers.get(HEADER_CONTENT_ENCODING);
                if (!TextUtils.isEmpty(contentEncoding) && CONTENT_ENCODING_GZIP.equalsIgnoreCase(contentEncoding)) {
                    GZIPInputStream stream = new GZIPInputStream(new ByteArrayInputStream(response.data));
                    data = InputStreamUtils.InputStreamToByte(stream);
                } else {
                    data = response.data;
                }

                // The charset comes from the Content-Type header, falling back to UTF-8.
                String jsonString = new String(data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                if (Log.isLoggable(LOG_TAG, LOG_LEVEL)) {
                    Log.println(LOG_LEVEL, LOG_TAG, String.format("response headers : %s", response.headers));
                    Log.println(LOG_LEVEL, LOG_TAG, String.format("response content : %s", jsonString));
                }

                String serverDate = response.headers.get(HEADER_SERVER_TIME);
                String lifeTime = response.headers.get(HEADER_SESSION_LIFE_TIME);
                String headerLoginInfo = response.headers.get(HEADER_LOGIN_INFO);
                String headerBasicDataVersion = response.headers.get(HEADER_BASE_DATA_VERSION);
                String headerResponseSign = response.headers.get(HEADER_RESPONSE_SIGN);

                Secrecy secrecy = Secrecy.getInstance();
                LotteryResponseWrapper<T> responseWrapper;
                // A reply with no signature header is not treated as an error: it becomes a
                // not-activated result with no session info, which asSimpleObservable turns into
                // one retry.
                if (TextUtils.isEmpty(headerResponseSign)) {
                    responseWrapper = LotteryResponseWrapper.create(
                            new LotteryResponse<T>(LotteryResponse.RESULT_CODE_INACTIVATE, null, null),
                            null, headerBasicDataVersion, headerLoginInfo);
                    result = Response.success(
                            responseWrapper, HttpHeaderParser.parseCacheHeaders(response));
                } else if (!secrecy.verify(
                        headerResponseSign,
                        ArrayUtil
                                .concat(
                                        data,
                                        getBytes(_apiUrl),
                                        _params,
                                        getBytes(lifeTime),
                                        getBytes(headerLoginInfo),
                                        getBytes(headerBasicDataVersion)))
                        ) {
                    // The reply signature covers the decompressed body, URL, request body, session
                    // lifetime, login info and data version; a mismatch yields this error and no
                    // local state is changed.
                    result = Response.error(LotterySignatureError.create());
                } else {
                    LotteryResponse<T> simpleResponse;
                    Date date = DateUtils.parseDate(serverDate);
                    // In encrypted mode the envelope is parsed with a string body, which is
                    // decrypted only on success with a non-empty body; otherwise the code and
                    // message are kept and the body is null.
                    if (_isResponseBodyEncrypt) {
                        LotteryStringResponse stringResponse = JsonUtil.fromJson(jsonString, LotteryStringResponse.class);
                        if (stringResponse == null) {
                            simpleResponse = null;
                        } else if (stringResponse.isSuccess() && !TextUtils.isEmpty(stringResponse.getBody())) {
                            String decrypt = secrecy.decryptString(stringResponse.getBody());
                            if (Log.isLoggable(LOG_TAG, LOG_LEVEL)) {
                                Log.println(LOG_LEVEL, LOG_TAG, String.format("response decrypt content : %s", decrypt));
                            }
                            simpleResponse = new LotteryResponse<>(stringResponse.getResultCode(), stringResponse.getMessage(), (T) JsonUtil.fromJson(decrypt, _bodyType));
                        } else {
                            simpleResponse = new LotteryResponse<>(stringResponse.getResultCode(), stringResponse.getMessage(), null);
                        }
                    } else {
                        // Plain mode parses the whole JSON into LotteryResponse parameterised by
                        // the body type.
                        simpleResponse = JsonUtil.fromJson(jsonString, TypeUtil.getParameterizedType(LotteryResponse.class, _bodyType));
                    }

                    // Session expiry is the server date plus the lifetime in seconds, e.g. Date
                    // 10:00:00 with lifetime 1800 gives 10:30:00; without a lifetime the expiry is
                    // null, and a non-numeric lifetime throws and ends as a ParseError.
                    responseWrapper = LotteryResponseWrapper.create(
                            simpleResponse,
                            new SessionInfo(date, !TextUtils.isEmpty(lifeTime) ? DateTimeUtil.addSecond(date, Integer.valueOf(lifeTime)) : null),
                            headerBasicDataVersion, headerLoginInfo);
                    // A not-logged-in result from the server clears the local login.
                    if (simpleResponse != null && simpleResponse.getResultCode() == LotteryResponse.RESULT_CODE_NOT_LOGGED_IN) {
                        UserLoginManager.getInstance().logout();
                    }

                    // The sent header values are recorded only after a verified reply, so
                    // getHeaders stops resending them until they change.
                    if (!TextUtils.isEmpty(_headerBasicDataVersion)) {
                        BasicDataManager.getInstance().setDataSource(_headerBasicDataVersion);
                    }
                    if (!TextUtils.isEmpty(_headerLoginInfo)) {
                        UserLoginManager.getInstance().setSourcePage(_headerLoginInfo);
                    }
                    result = Response.success(responseWrapper, HttpHeaderParser.parseCacheHeaders(response));
                }
            } catch (Exception e) {
                // Any failure above, such as broken gzip, bad JSON or a decryption error, becomes
                // a Volley ParseError.
                result = Response.error(new ParseError(e));
            }
            return result;
        }

        /**
         * Queues this request on the shared queue; unsubscribing cancels it, and a cancelled
         * Volley request delivers no callback.
         */
        public Subscription send() {
            final Request request = getRequestQueue().add(this);
            return Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    request.cancel();
                }
            });
        }
    }
}
