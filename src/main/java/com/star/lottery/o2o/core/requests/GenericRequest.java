/*
 * Turns a subclass's URL, parameters and response parser into an HTTP call made through Volley,
 * delivered either through callbacks or as an RxJava Observable. Parameters from buildParams are
 * serialised to JSON; a non-null body makes the call a POST, and a null one makes it a GET.
 * InnerRequest adds itself to one lazily built request queue that every request in the process
 * shares. It decodes the reply text and hands it to onParseResponse, and the Subscription that
 * send returns cancels the queued request when unsubscribed.
 */
package com.star.lottery.o2o.core.requests;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.okhttp.OkHttpClient;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.json.JsonUtil;

import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.URLEncoder;
import java.util.concurrent.locks.ReentrantLock;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public abstract class GenericRequest<T> {

    /**
     * 获取请求URL。
     */
    protected abstract String getUrl();

    /**
     * 构建请求参数。
     */
    protected abstract Object buildParams();

    /**
     * 解析响应数据。
     */
    protected abstract T onParseResponse(final String response);

    /**
     * Parameters are built once, when asObservable is called, so every subscription re-sends those
     * same parameters, though each subscription sends its own new request.
     */
    public Observable<GenericResponse<T>> asObservable() {

        final Object params = buildParams();

        return Observable.create(new Observable.OnSubscribe<GenericResponse<T>>() {
            @Override
            public void call(final Subscriber<? super GenericResponse<T>> subscriber) {
                try {
                    // Adding the send Subscription to the subscriber means that unsubscribing
                    // cancels the Volley request.
                    subscriber.add(send(params, new GenericResponse.IListener<T>() {
                        @Override
                        public void onResponse(final GenericResponse<T> response) {
                            // A response produces exactly one item followed by completion, and
                            // nothing is emitted after the subscriber has unsubscribed.
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                        }
                    }, new GenericResponse.ErrorListener() {
                        @Override
                        public void onErrorResponse(final GenericRequestError e) {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(e);
                            }
                        }
                    }));
                } catch (final Exception e) {
                    // Exceptions thrown synchronously, for example from getUrl, JSON serialisation
                    // or queueing, reach onError instead of escaping subscribe.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    public Observable<T> asBodyObservable() {
        // Unwraps the response so that subscribers receive only the parsed result.
        return asObservable().map(new Func1<GenericResponse<T>, T>() {
            @Override
            public T call(final GenericResponse<T> response) {
                return response.getResult();
            }
        });
    }

    public Subscription send(final GenericResponse.IListener<T> listener, final GenericResponse.ErrorListener errorListener) {
        // Unlike asObservable, this calls buildParams again on every send.
        return send(buildParams(), listener, errorListener);
    }

    public Subscription send(final Object params, final GenericResponse.IListener<T> listener, final GenericResponse.ErrorListener errorListener) {
        // Null params give a null body, which InnerRequest turns into a GET.
        return new InnerRequest<T>(
                getUrl(),
                params != null ? JsonUtil.toJson(params) : null,
                listener,
                new Func1<String, T>() {
                    @Override
                    public T call(final String response) {
                        return onParseResponse(response);
                    }
                },
                errorListener).send();
    }

    /**
     * A Volley request that builds its cache key from the URL plus the body and parses the reply
     * with the supplied function.
     */
    private static class InnerRequest<T> extends JsonRequest<GenericResponse<T>> {

        private static final String LOG_TAG = "http";
        private static final int LOG_LEVEL = android.util.Log.VERBOSE;

        /**
         * Shared by all instances and volatile, so the unlocked first read in getRequestQueue sees
         * a fully built queue.
         */
        private static volatile RequestQueue REQUEST_QUEUE;
        private static final ReentrantLock QUEUE_LOCK = new ReentrantLock();

        private final String _requestBody;
        /**
         * Includes the body, so POSTs to the same URL with different parameters do not share a
         * cache entry.
         */
        private final String _cacheKey;

        private final Func1<String, T> _onParseResponse;

        public InnerRequest(
                final String url,
                final String requestBody,
                final Response.Listener<GenericResponse<T>> onResponse,
                final Func1<String, T> onParseResponse,
                final Response.ErrorListener errorListener) {
            // Choosing the method from the body means callers never pass it explicitly.
            super(requestBody != null ? Method.POST : Method.GET, url, requestBody, onResponse, errorListener);

            _requestBody = requestBody;

            // For example, url "/a" with body {"x":1} gives the key "/a;requestBody={"x":1}",
            // while a GET to "/a" gives just "/a".
            final StringBuilder cacheKeyBuilder = new StringBuilder();
            cacheKeyBuilder.append(getUrl());
            if (_requestBody != null) {
                cacheKeyBuilder.append(";requestBody=").append(_requestBody);
            }
            _cacheKey = cacheKeyBuilder.toString();

            _onParseResponse = onParseResponse;

            if (Log.isLoggable(LOG_TAG, LOG_LEVEL)) {
                Log.println(LOG_LEVEL, LOG_TAG, String.format("request url : %s", getUrl()));
            }
        }

        /**
         * Double-checked locking: the lock is taken only while the queue has not yet been created,
         * and the null check is repeated under the lock so that only one queue is ever built.
         */
        private static RequestQueue getRequestQueue() {
            RequestQueue queue = REQUEST_QUEUE;
            if (queue == null) {
                QUEUE_LOCK.lock();
                try {
                    if (REQUEST_QUEUE == null) {
                        // The queue runs over OkHttp with a CookieManager, so cookies that a
                        // server sets are sent back on later requests made through this shared
                        // queue.
                        REQUEST_QUEUE =
                                Volley.newRequestQueue(
                                        AppHolder.getContext(),
                                        new OkHttpStack(new OkHttpClient().setCookieHandler(new CookieManager())));
                    }
                    queue = REQUEST_QUEUE;
                } finally {
                    QUEUE_LOCK.unlock();
                }
            }
            return queue;
        }

        @Override
        public byte[] getBody() {
            byte[] bodyData = null;
            if (_requestBody != null) {
                final String urlEncodedBody;
                try {
                    // The whole JSON string is URL-encoded, so {"a":1} is sent as
                    // %7B%22a%22%3A1%7D.
                    urlEncodedBody = URLEncoder.encode(_requestBody, "UTF-8");
                    bodyData = urlEncodedBody.getBytes("UTF-8");
                } catch (final UnsupportedEncodingException e) {
                    VolleyLog.d(
                            "Unsupported Encoding while trying to get the bytes of %s using %s",
                            _requestBody,
                            "UTF-8");
                }
            }
            return bodyData;
        }

        @Override
        public String getCacheKey() {
            // Overrides Volley's default key, which covers only the method and URL.
            return _cacheKey;
        }

        @Override
        protected Response<GenericResponse<T>> parseNetworkResponse(final NetworkResponse networkResponse) {

            Response<GenericResponse<T>> response;

            try {
                // Falls back to UTF-8 when the response headers name no charset.
                final String charset = HttpHeaderParser.parseCharset(networkResponse.headers, "UTF-8");
                final String result = new String(networkResponse.data, charset);

                if (Log.isLoggable(LOG_TAG, LOG_LEVEL)) {
                    Log.println(LOG_LEVEL, LOG_TAG, String.format("response headers : %s", networkResponse.headers));
                    Log.println(LOG_LEVEL, LOG_TAG, String.format("response content : %s", result));
                }

                // The subclass parser runs here on Volley's network thread, not on the thread that
                // delivers the result, and the caching rules come from the response headers.
                response = Response.success(
                        new GenericResponse<T>(_onParseResponse.call(result)),
                        HttpHeaderParser.parseCacheHeaders(networkResponse));
            } catch (final Exception e) {
                // Any exception, including one thrown by onParseResponse, becomes a ParseError
                // passed to the error listener.
                response = Response.error(new ParseError(e));
            }

            return response;
        }

        public Subscription send() {
            // Queuing starts the request; the Subscription cancels it on unsubscribe, and Volley
            // then delivers neither the response nor the error.
            final Request<GenericResponse<T>> request = getRequestQueue().add(this);
            return Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    request.cancel();
                }
            });
        }
    }
}
