/*
 * Caches chat images in two tiers keyed by the MD5 of the image URL: a caller-supplied in-memory
 * LruCache and a DiskLruCache directory capped at 300 MB. Reads check memory first, then decode
 * from disk and put only small results back into memory. Writes coming from Volley are handed to a
 * single background thread, which runs disk edits one at a time and skips keys already stored. If
 * the disk cache fails to open, the field stays null; each disk path checks for that and logs
 * instead of failing, and removeCache wipes and reopens the directory.
 */
package com.bratavik.android.im.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageImageCache extends BaseCache implements ImageLoader.ImageCache{

	private String cachePath;
	private int thumbSize  ;
	private static final String TAG = "test";
	/**
	 * 300 * 1024 * 1024 = 314,572,800 bytes, which still fits in an int.
	 */
	private static final int DISK_MAX_SIZE = 300* 1024* 1024;
	protected DiskLruCache mDiskLruCache;
	
	private LruCache<String, Bitmap> mLruCache;
	/**
	 * There is one thread, so queued writes run in submission order and never overlap each other.
	 */
	private ExecutorService putExecutor = Executors.newSingleThreadExecutor();
	
	public MessageImageCache(int thumbSize, LruCache<String, Bitmap> memoryCache, String cachePath) {
		this.thumbSize = thumbSize;
		this.cachePath = cachePath;

		mLruCache = memoryCache;
		createCache();
	}

	private void createCache(){
		try {
	        File directory = getDiskCacheDir(cachePath);
	        // The cache is opened at version 1 with one value per entry, which is why every read
	        // and write uses stream index 0.
	        mDiskLruCache = DiskLruCache.open(directory, 1, 1, DISK_MAX_SIZE);
	    } 
	    catch (IOException e) {
	    	e.printStackTrace();
	    }
	}
	
	private Bitmap getBitmap(String url, boolean isThumb){
		Log.d(TAG, "--------------messageImageCache getBitmap with isThumb start url = " + url);
		Bitmap bitmap = null;
		String key = generateKey(url);

		// A recycled bitmap in memory counts as a miss, so the lookup falls through to disk.
		if (mLruCache.get(key) != null && !mLruCache.get(key).isRecycled()) {
			Log.d(TAG, "--------------messageImageCache mLruCache had url = " + url);
			bitmap = mLruCache.get(key);
		}
		else{
			try {
				if (mDiskLruCache == null) {
					Log.d(TAG, "--------------messageImageCache had not url = " + url);
					return bitmap;
				}

				DiskLruCache.Snapshot snapshot = mDiskLruCache.get(key);
				if (snapshot != null) {
					InputStream inputStream = snapshot.getInputStream(0);
					if (inputStream != null) {
						// Thumbnails are sampled down toward thumbSize on both sides, while full
						// images decode at their stored size.
						if(isThumb)
							bitmap = BitmapUtil.decodeSampledBitmap(inputStream, thumbSize, thumbSize);
						else
							bitmap = BitmapFactory.decodeStream(inputStream);
						inputStream.close();
						if (bitmap != null ) {
							// Only modest bitmaps go into memory. With thumbSize 200 the limit is
							// 80,000 pixels, so 200x300 (60,000) is kept and 400x300 (120,000) is
							// not.
							if(bitmap.getWidth()* bitmap.getHeight() < thumbSize* thumbSize* 2)
								mLruCache.put(key, bitmap);
						}
						else{
							Log.d(TAG, "--------------messageImageCache getBitmap failed bitmap = null url = " + url);
						}
					}
					else{
						Log.d(TAG, "--------------messageImageCache getBitmap failed inputStream = null url = " + url);
					}
					// Closing the snapshot releases the entry's open file handles.
					snapshot.close();
				}
				else{
					Log.d(TAG, "--------------messageImageCache getBitmap failed snapshot = null url = " + url);
				}
				if (bitmap != null) {
					Log.d(TAG, "--------------messageImageCache mDiskLruCache had url = " + url+", width="+bitmap.getWidth()+", height="+bitmap.getHeight());
					return bitmap;
				}
			} catch (IOException e) {
				Log.e(TAG, "--------------messageImageCache getBitmap failed url = " + url);
				e.printStackTrace();
			}
			Log.d(TAG, "--------------messageImageCache had not url = " + url);
		}
		return bitmap;
	}

	/**
	 * Uses the app's external files directory when external storage is mounted, otherwise the
	 * internal files directory, with the given name as a subdirectory.
	 */
	public static File getDiskCacheDir(String uniqueName) {
		final File cacheDir = Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()) ? IMApplicationContext
				.getAppContext().getExternalFilesDir(null)
				: IMApplicationContext.getAppContext().getFilesDir();
		return new File(cacheDir, uniqueName);
	}
	
	private void putBitmapAsync(final String url, final Bitmap bitmap){
		putExecutor.submit(new Runnable() {
			public void run() {
				putBitmapAction(url, bitmap);
			}
		});
	}

	public String createLocalCacheKey(String url) {

		return url;
	}

	protected String generateKey(String url) {

		return MD5Util.md5(url);
	}
	
	@Override
	public Bitmap getBitmap(String url) {

		return getBitmap(url, true);
	}
	
	public Bitmap getBitmapLocal(String url, boolean isThumb){
		return getBitmap(url, isThumb);
	}
	
	/**
	 * Returns the stored stream without closing its snapshot, so the caller owns the stream and
	 * must close it. Returns null when the disk cache is missing or the key is absent.
	 */
	public InputStream getCacheInputStream(String url){
		InputStream inputStream = null;
		String key = generateKey(url);
		try {
			if (mDiskLruCache == null) {
				return inputStream;
			}
			DiskLruCache.Snapshot snapshot = mDiskLruCache.get(key);
			if (snapshot != null) {
				inputStream = snapshot.getInputStream(0);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return inputStream;
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		Log.d(TAG, "--------------messageImageCache putBitmap start url = " + url);
		putBitmapAsync(url, bitmap);		
	}
	
	/**
	 * Synchronized together with removeCache, so a write cannot run while the directory is being
	 * deleted and reopened.
	 */
	public synchronized void putBitmapAction(String url, Bitmap bitmap) {
		String key = generateKey(url);
		try {
			if(bitmap != null && url != null)
			Log.d(TAG, "--------------putBitmapAction url=" + url+", w="+bitmap.getWidth()+", h="+bitmap.getHeight());
			// An existing entry is never overwritten. The snapshot is closed at once because only
			// its presence matters.
			DiskLruCache.Snapshot existing = mDiskLruCache == null ? null : mDiskLruCache.get(key);
			if (existing != null) {
				existing.close();
			}
			if (mDiskLruCache != null && existing == null) {
				// edit returns null while another edit of the same key is open, and in that case
				// nothing is written.
				DiskLruCache.Editor editor = mDiskLruCache.edit(key);
				if(editor != null){
					OutputStream outputStream = editor.newOutputStream(0);
					boolean finished = false;
					try {
						// Compresses the bitmap in a format chosen from the URL's file suffix. A
						// null result aborts the edit.
						ByteArrayOutputStream baos = BitmapUtil.compressBitmap(bitmap, getCompressFormat(getImageSuffixName(url)));
						if(baos != null){
							outputStream.write(baos.toByteArray());
							outputStream.close();
							finished = true;
							editor.commit();
						} else{
							outputStream.close();
							finished = true;
							editor.abort();
							Log.d(TAG, "--------------messageImageCache putBitmap failed with baos = null url = " + url);
						}
					} finally {
						// Reached only when compressing or writing threw, so the edit is aborted
						// rather than left open.
						if(!finished){
							outputStream.close();
							editor.abort();
						}
					}
				}
				else{
					Log.d(TAG, "--------------messageImageCache putBitmap failed with editor = null url = " + url);
				}
				// Flushes the journal after each attempted write, whether it was committed or
				// aborted.
				mDiskLruCache.flush();
			}
			else{
				Log.d(TAG, "--------------messageImageCache putBitmap failed with mDiskLruCache = null url = " + url);
			}
				

		} catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG, "--------------messageImageCache putBitmap failed with exception url = " + url);
		}
	}
	
	/**
	 * Deletes every stored entry along with the directory, then opens a fresh empty cache at the
	 * same path.
	 */
	public synchronized void removeCache() throws IOException {
		if(mDiskLruCache != null){
			mDiskLruCache.delete();
			mDiskLruCache =  null;
		}
		createCache();
	}
	
	public interface PutCallback{
		public void onPutFinish(Bitmap bitmap);
	}
}
