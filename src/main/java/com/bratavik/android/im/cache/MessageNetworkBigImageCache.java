/*
 * Serves full-resolution images straight from disk, with no memory tier. The constructor passes a
 * zero thumb size and no memory cache, and getBitmap is overridden to decode the stored entry at
 * its own size. Writes use the inherited asynchronous disk path, so stored entries are shared by
 * key with the same layout.
 */
package com.bratavik.android.im.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;
import java.io.InputStream;

public class MessageNetworkBigImageCache extends MessageImageCache{
	private static final String TAG = "test";
	public MessageNetworkBigImageCache(String cachePath){
		super(0, null, cachePath);
	}
	
	@Override
	public Bitmap getBitmap(String url){
		Bitmap bitmap = null;
		String key = generateKey(url);
		try {
			if (mDiskLruCache == null) {
				return bitmap;
			}

			DiskLruCache.Snapshot snapshot = mDiskLruCache.get(key);
			if (snapshot != null) {
				InputStream inputStream = snapshot.getInputStream(0);
				if (inputStream != null) {
					// Decodes the whole stored image in one pass, so very large entries cost their
					// full pixel size in memory.
					bitmap = BitmapFactory.decodeStream(inputStream);
					inputStream.close();
				}
				else{
					Log.d(TAG, "--------------messageImageCache getBitmap failed inputStream = null url = " + url);
				}
			}
			else{
				Log.d(TAG, "--------------messageImageCache getBitmap failed snapshot = null url = " + url);
			}
			if (bitmap != null) {
				Log.d(TAG, "--------------messageImageCache mDiskLruCache had url = " + url+", width="+bitmap.getWidth()+", height="+bitmap.getHeight());
			}
		} catch (IOException e) {
			Log.e(TAG, "--------------messageImageCache getBitmap failed url = " + url);
			e.printStackTrace();
		}
		return bitmap;
	}
}
