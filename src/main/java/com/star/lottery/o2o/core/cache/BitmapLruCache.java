/*
 * Backs Volley's ImageLoader with an LruCache keyed by URL string, whose capacity and entry sizes
 * are both counted in kilobytes.
 */
package com.star.lottery.o2o.core.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache implements ImageLoader.ImageCache {

    public BitmapLruCache() {
        this(getDefaultCacheSize());
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    // An eighth of the maximum heap, in kilobytes.
    public static int getDefaultCacheSize() {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        return maxMemory / 8;
    }

    protected int sizeOfBitmap(String key, Bitmap bitmap) {
        // A 100x100 ARGB_8888 bitmap has 400 row bytes, so it counts as 40000/1024 = 39 KB;
        // integer division rounds down, so a bitmap under 1 KB counts as 0.
        return (bitmap.getRowBytes() * bitmap.getHeight()) / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return (Bitmap) get(url);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return sizeOfBitmap((String)key, (Bitmap) value);
    }
}
