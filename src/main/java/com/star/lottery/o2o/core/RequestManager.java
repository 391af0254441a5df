/*
 * Process-wide holder of one Volley request queue built with the application context. Only the
 * queue's cache and an ImageLoader backed by a BitmapLruCache are kept. Images are loaded through
 * that loader, and stopQueue empties the response cache without stopping the queue.
 */
package com.star.lottery.o2o.core;

import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.star.lottery.o2o.core.cache.BitmapLruCache;

/**
 * 请求管理器
 */
public final class RequestManager {

    private static final Object LOCK = new Object();

    /**
     * volatile so the double-checked getInstance sees a fully built instance without taking the
     * lock.
     */
    private static volatile RequestManager INSTANCE = null;

    public static RequestManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new RequestManager();
                }
            }
        }

        return INSTANCE;
    }

    private final Cache cache;

    private final ImageLoader imageLoader;

    private RequestManager() {
        RequestQueue requestQueue = Volley.newRequestQueue(AppHolder.getContext());

        this.cache = requestQueue.getCache();

        this.imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
    }

    /**
     * 获取ImageLoader 实例
     *
     * @return ImageLoader实例
     */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void stopQueue() {
        cache.clear();
    }

}
