package com.star.lottery.o2o.forum.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads picture files from the device off the main thread, sampled to the size asked for, and
 * hands each to its callback on the main thread.
 */
public class NativeImageLoader {

    private final ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> cache;
    private final int screenWidth;
    private final int screenHeight;

    /**
     * @param threadCount pictures decoded at once
     * @param useCache    keep decoded pictures in memory for the next request of the same file
     *                    and size
     */
    public NativeImageLoader(Context context, int threadCount, boolean useCache) {
        executor = Executors.newFixedThreadPool(threadCount);
        cache = useCache ? new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        } : null;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The callback gets null when the file is no picture. Without params the picture is sampled
     * to the screen size.
     */
    public void loadNativeImage(final String path, final ImageView imageView, ImageParams params, final NativeImageCallback callback) {
        final int width = params != null ? params.width : screenWidth;
        final int height = params != null ? params.height : screenHeight;
        final String key = path + "@" + width + "x" + height;
        Bitmap cached = cache == null ? null : cache.get(key);
        if (cached != null) {
            callback.onImageLoader(imageView, cached);
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path, width, height);
                if (bitmap != null && cache != null) {
                    cache.put(key, bitmap);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onImageLoader(imageView, bitmap);
                    }
                });
            }
        });
    }

    private static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Stops the decoding; pictures not yet loaded are dropped.
     */
    public void onDestroy() {
        executor.shutdownNow();
        if (cache != null) {
            cache.evictAll();
        }
    }

    /**
     * The size a picture is shown at.
     */
    public static class ImageParams {
        final int width;
        final int height;

        public ImageParams(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public interface NativeImageCallback {
        void onImageLoader(ImageView imageView, Bitmap bitmap);
    }
}
