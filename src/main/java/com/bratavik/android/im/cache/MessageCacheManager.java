/*
 * Owns the memory cache shared by all message thumbnails and one MessageImageCache per
 * correspondent, each built over that same LruCache and a directory derived from the user ID and
 * correspondent. Caches for full-size images are created anew on every call and are not tracked.
 * initialized() wipes everything and makes a fresh LruCache, and per-correspondent caches created
 * after it use the new one. removeConversationCache drops one correspondent's cache after clearing
 * its stored data.
 */
package com.bratavik.android.im.cache;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;

import com.bratavik.android.im.global.IMApplicationContext;
import com.bratavik.android.im.util.DensityUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MessageCacheManager {

    private static final String TAG = "test";

    private static String APP_CACHE_DIR = "";

    private static final int MESSAGE_THUMB_SIZE_DP = 80;

    /**
     * Keyed by correspondent alone, so a later call with another user ID returns the cache built
     * with the first user's directory.
     */
    private Map<String, MessageImageCache> msgImageCache;

    private LruCache<String, Bitmap> mLruCache;

    private static class CacheManagerHolder {
        static final MessageCacheManager INSTANCE = new MessageCacheManager();
    }

    MessageCacheManager() {
        msgImageCache = new HashMap<String, MessageImageCache>();
        mLruCache = new LruCache<String, Bitmap>(getCacheSize()) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    private int getCacheSize() {
        // One eighth of the maximum heap with a 1 MB floor: a 256 MB heap gives 32 MB, while a 4
        // MB heap gives 512 KB, raised to 1 MB.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        if (cacheSize < 1024 * 1024) {
            cacheSize = 1024 * 1024;
        }
        Log.d(TAG, "-----------------message cacheSize = " + cacheSize);

        return cacheSize;
    }

    private String getImageDir(int userId, String correspondent) {
        return String.format("%s/record/%d/%s/img", APP_CACHE_DIR, userId, correspondent);
    }

    public static MessageCacheManager getInstance() {
        return CacheManagerHolder.INSTANCE;
    }

    public static int getThumbSize() {
        // Converts 80 dp to pixels for the device's display density.
        return DensityUtil.dip2px(IMApplicationContext.getAppContext(), MESSAGE_THUMB_SIZE_DP);
    }

    public void destroy() {
        msgImageCache.clear();
        if (mLruCache != null) {
            mLruCache.evictAll();
        }
        // Left null until initialized() builds a new cache, so caches requested in between receive
        // a null LruCache.
        mLruCache = null;
    }


    public MessageNetworkBigImageCache getMessageBigImageCache(int userId, String correspondent) {
        return new MessageNetworkBigImageCache(getImageDir(userId, correspondent));
    }

    public MessageImageCache getMessageImageCache(int userId, String correspondent) {
        MessageImageCache cache;
        if (msgImageCache.containsKey(correspondent)) {
            cache = msgImageCache.get(correspondent);
        } else {
            cache = new MessageImageCache(getThumbSize(), mLruCache, getImageDir(userId, correspondent));
            msgImageCache.put(correspondent, cache);
        }
        return cache;
    }

    public void initialized() {
        // Clearing the map first ensures no MessageImageCache keeps pointing at the discarded
        // LruCache.
        destroy();
        mLruCache = new LruCache<String, Bitmap>(getCacheSize()) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    public void removeConversationCache(String correspondent) {
        if (msgImageCache.containsKey(correspondent)) {
            MessageImageCache cache = msgImageCache.get(correspondent);
            try {
                // The map entry is removed only after removeCache succeeds; on IOException the
                // cache stays registered and can be removed again later.
                cache.removeCache();
                msgImageCache.remove(correspondent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
