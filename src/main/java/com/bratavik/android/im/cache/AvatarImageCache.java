/*
 * Caches avatar bitmaps for Volley's ImageLoader in two tiers, keyed by the MD5 of the URL: a
 * memory LruCache limited by bitmap byte size, and a DiskLruCache on external or internal app
 * storage. getBitmap checks memory first, then decodes from disk, rounds the corners and promotes
 * the result into memory. putBitmap writes only to disk and skips keys already stored, so a
 * freshly downloaded avatar reaches memory on a later lookup from disk. If the disk cache fails to
 * open, its field stays null and both methods use memory alone.
 */
package com.bratavik.android.im.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.jakewharton.disklrucache.DiskLruCache;
import com.bratavik.android.im.global.IMApplicationContext;
import com.bratavik.android.im.util.BitmapUtil;
import com.bratavik.android.im.util.MD5Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AvatarImageCache extends BaseCache implements ImageLoader.ImageCache {

    private static String APP_CACHE_DIR = "";

    private static final int RAM_MAX_SIZE = 1024 * 1024;   //RAM占用最多1Mb内存

    private static final int DISK_MAX_SIZE = 10 * 1024 * 1024;  //cache最大占用空间10M

    private LruCache<String, Bitmap> mLruCache;

    private DiskLruCache mDiskLruCache;

    private static class AvatarImageCacheHolder {
        static final AvatarImageCache INSTANCE = new AvatarImageCache();
    }

    AvatarImageCache() {
        // Sized in bytes: a 100x100 ARGB_8888 bitmap has 400 row bytes times 100 rows, so it
        // counts 40000 toward the limit.
        mLruCache = new LruCache<String, Bitmap>(RAM_MAX_SIZE){
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        };
        try {
            String cache = String.format("%s/avatar", APP_CACHE_DIR);
            File cacheDir = getDiskCacheDir(cache);
            // One value per entry, which is why reads and writes below use index 0.
            mDiskLruCache = DiskLruCache.open(cacheDir, 1, 1, DISK_MAX_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String generateKey(String url) {
        return MD5Util.md5(url);
    }

    /**
     * Uses external app files only when external storage is mounted, otherwise internal app files.
     */
    private static File getDiskCacheDir(String name) {
        File cacheDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = IMApplicationContext.getAppContext().getExternalFilesDir(null);
        } else {
            cacheDir = IMApplicationContext.getAppContext().getFilesDir();
        }

        return new File(cacheDir, name);
    }

    /**
     * The holder class delays construction, and so the disk cache open, until the first call, and
     * the JVM runs it once.
     */
    public static AvatarImageCache getInstance() {
        return AvatarImageCacheHolder.INSTANCE;
    }

    @Override
    public Bitmap getBitmap(String url) {
        String key = generateKey(url);

        Bitmap bitmap = null;
        if (mLruCache.get(key) != null) {
            bitmap = mLruCache.get(key);
        } else {
            try {
                if (mDiskLruCache != null) {
                    DiskLruCache.Snapshot snapshot = mDiskLruCache.get(key);
                    if (snapshot != null && snapshot.getInputStream(0) != null) {
                        InputStream is = snapshot.getInputStream(0);
                        // Disk entries hold the unrounded image; rounding is applied on every
                        // decode from disk before the result is cached in memory.
                        bitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        if (bitmap != null) {
                            bitmap = BitmapUtil.getRoundedCornerBitmap(bitmap);
                            mLruCache.put(key, bitmap);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
        }
        return bitmap;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        String key = generateKey(url);

        try {
            // An existing snapshot is closed only to release it; its presence means the key is
            // already stored and nothing is rewritten.
            DiskLruCache.Snapshot existing = mDiskLruCache == null ? null : mDiskLruCache.get(key);
            if (existing != null) {
                existing.close();
            }
            if (mDiskLruCache != null && existing == null) {
                DiskLruCache.Editor editor = mDiskLruCache.edit(key);
                if (editor != null) {
                    OutputStream os = editor.newOutputStream(0);
                    // The compression format follows the URL's suffix, so a ".png" URL is stored
                    // as PNG and anything unrecognised as JPEG.
                    ByteArrayOutputStream bos = BitmapUtil.compressBitmap(bitmap, getCompressFormat(getImageSuffixName(url)));
                    if (bos != null) {
                        os.write(bos.toByteArray());
                        os.close();
                        editor.commit();
                    } else {
                        os.close();
                        // Aborting when compression yields nothing keeps an empty entry from being
                        // committed under this key.
                        editor.abort();
                    }
                }
                mDiskLruCache.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
