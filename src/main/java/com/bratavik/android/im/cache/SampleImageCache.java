/*
 * Loads local image files as thumbnails for image views, decoding them on a pool of four threads
 * and keeping results in a memory cache keyed by file path. loadImage shows a cached bitmap at
 * once or clears the view. The background decode then posts its result through the Handler to the
 * thread that created this object. prepareDrawable decodes a list on the caller's thread to warm
 * the cache.
 */
package com.bratavik.android.im.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import com.bratavik.android.im.util.BitmapUtil;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SampleImageCache {
	private ExecutorService executorService = Executors.newFixedThreadPool(4);
	private LruCache<String, Bitmap> imageCache;

	/**
	 * 当处理完成后，通过此接口将数据交给 UI 线程去渲染
	 */
	public interface ImageCallback {

		void imageLoaded(Bitmap bitmap);
	}

	public SampleImageCache() {
		// The budget is in bytes, matching sizeOf. A 256 MB heap limit gives 33,554,432 bytes.
		int size = (int) (Runtime.getRuntime().maxMemory() / 8);
		Log.d("test", "--------------SampleImageCache size = "+size);
		imageCache = new LruCache<String, Bitmap>(size) {

			@Override
			protected int sizeOf(String key, Bitmap value) {
				// Counts each bitmap by the size of its pixel buffer, so eviction follows memory
				// use rather than the number of entries.
				return value.getRowBytes() * value.getHeight();
			}
		};
	}

	/**
	 * The Handler is bound to the looper of the constructing thread, so callbacks run there. Build
	 * this object on a thread that has a looper, such as the UI thread.
	 */
	Handler handler =new Handler();
	/**
	 * 异步载入图片，当 imageCache 中不存在缓存时进行异步处理
	 * 
	 * @param thumbSize
	 * @param filePath
	 * @param callback
	 * @return 缓存中的图片，不存在时为 null
	 */
	private Bitmap loadDrawable(int thumbSize, final String filePath, final ImageCallback callback) {
		Bitmap bitmap = null;
		if (imageCache.get(filePath) != null) {
			Log.d("test", "--------------loadDrawable imageCache has = "+filePath);
			Log.d("test", "--------------loadDrawable imageCache has bmp w = "+imageCache.get(filePath).getWidth()+"  height = "+imageCache.get(filePath).getHeight());
			bitmap = imageCache.get(filePath);
		} else {
			final int tempThumbSize = thumbSize;
			executorService.submit(new Runnable() {

				@Override
				public void run() {
					try {
						final Bitmap bmp = loadDrawableAction(tempThumbSize,
								filePath);

						// A failed decode posts nothing, so the view keeps whatever was set
						// before.
						if (callback != null && bmp != null) {
							handler.post(new Runnable() {

								@Override
								public void run() {
									callback.imageLoaded(bmp);
								}
							});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
		return bitmap;
	}
	
	/**
	 * 按 thumbSize 采样解码图片，尺寸较小时放入 imageCache
	 * 
	 * @param thumbSize
	 * @param filePath
	 * @return 解码后的图片，失败时为 null
	 */
	final Bitmap loadDrawableAction(int thumbSize, String filePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();

		// The first pass reads only the dimensions, so the sample size is chosen before any pixels
		// are allocated.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize =BitmapUtil.calculateInSampleSizeWithCeil(options,thumbSize, thumbSize) ;
		options.inJustDecodeBounds = false;
		final Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		if (bitmap != null)
			Log.d("test", "--------------loadDrawable imageCache bmp w = "+bitmap.getWidth()+"  height = "+bitmap.getHeight());
		// Uses the same size rule as the message cache: only bitmaps under twice thumbSize squared
		// in pixels are cached, while larger decodes are still returned.
		if (bitmap != null && bitmap.getWidth()* bitmap.getHeight()<thumbSize * thumbSize*2 ) {
			imageCache.put(filePath, bitmap);
			Log.d("test", "--------------loadDrawable imageCache.size = "+imageCache.size());
		}
		return bitmap ;
	}
	
	
	/**
	 * 异步加载并渲染图片， 若缓存中不存在则会自动调用 loadDrawable 方法
	 * 
	 * @param thumbSize
	 * @param filePath
	 * @param imageView
	 */
	public void loadImage(int thumbSize, final String filePath,
			final ImageView imageView) {
		final ImageCallback imageCallback = new ImageCallback() {

			@Override
			public void imageLoaded(Bitmap bitmap) {
				// The view's tag must already be set to the path. A recycled view that is now
				// tagged with another path ignores this late result.
				if (imageView.getTag().equals(filePath)) {
					if (bitmap != null) {
						imageView.setImageBitmap(bitmap);
					} else {
						imageView.setImageDrawable(null);
					}
				}
			}
		};

		Bitmap cacheBitmap = loadDrawable(thumbSize, filePath, imageCallback);
		if (cacheBitmap != null) {
			if (imageView.getTag().equals(filePath)) {
				imageView.setImageBitmap(cacheBitmap);
			}
		} else {
			// On a miss the view is cleared until the background decode delivers its bitmap.
			imageView.setImageDrawable(null);
		}
	}

	public void prepareDrawable(int thumbSize, List<String> filePaths){
		if(filePaths != null && filePaths.size() > 0){
			// Runs on the caller's thread, one file at a time, skipping null or empty paths.
			for (int i = 0, size = filePaths.size(); i < size; i++) {
				if(!TextUtils.isEmpty(filePaths.get(i))){
					loadDrawableAction(thumbSize, filePaths.get(i));
				}			
			}
		}
	}
	

}
