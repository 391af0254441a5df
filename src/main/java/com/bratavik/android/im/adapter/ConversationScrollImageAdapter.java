/*
 * Pages through a conversation's images in a ViewPager, with one image path per page. The
 * constructor ties image loading to the last logged-in user by building a Volley ImageLoader over
 * that user's big-image cache for this conversation. Each new page gets a fresh
 * ConversationScrollImageView that receives the path, the loader and the cache. Taps on any page
 * are passed on to an optional listener.
 */
package com.bratavik.android.im.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.bratavik.android.im.global.IMApplicationContext;
import com.bratavik.android.im.cache.MessageCacheManager;
import com.bratavik.android.im.cache.MessageNetworkBigImageCache;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.manager.IMAccountManager;
import com.bratavik.android.im.widget.ConversationScrollImageView;

import java.util.List;

/**
 * 会话图片滚动Adapter
 */
public class ConversationScrollImageAdapter extends PagerAdapter {
	
	private static final String TAG = "test";
			
	private Context mContext;
	private String conversationID;
	private List<String> data;

	private ImageLoader imageLoader;
	private MessageNetworkBigImageCache cache;
	private RequestQueue mQueue;
	
	OnConversationScrollImageViewListener imageListener;
	
	public ConversationScrollImageAdapter(Context context, String conversationID, List<String> data) {
		this.mContext = context;
		this.conversationID = conversationID;
		this.data = data;
		
		mQueue = IMApplicationContext.getRequestQueue(mContext);
		IMLoginInfo loginInfo = IMAccountManager.getInstance().getLastLoginUser();
		// With no logged-in user, cache and imageLoader stay null and are still passed to every
		// page.
		if (loginInfo != null) {
			cache = MessageCacheManager.getInstance().getMessageBigImageCache(loginInfo.getUserID(), conversationID);
			imageLoader = new ImageLoader(mQueue, cache);
		}
		
	}
	
	public void setImageListener(OnConversationScrollImageViewListener imageListener) {
		this.imageListener = imageListener;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		Log.d(TAG, "---------------ConversationScrollImageView destroyItem");
		if (object != null && object instanceof ConversationScrollImageView) {
			container.removeView((ConversationScrollImageView) object);
		}
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A new view is built for every page instead of being reused, and destroyItem removes it
		// from the container when the pager drops that page.
		ConversationScrollImageView imageView = new ConversationScrollImageView(mContext);
		if (data != null && position < data.size()) {
			imageView.resetImage(data.get(position), conversationID, imageLoader, cache);
		}
		container.addView(imageView);
		// The listener field is read at click time, so setImageListener can be called before or
		// after pages exist.
		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if (imageListener != null) {
					imageListener.onImageViewClick();
				}
			}
		});
		// The view itself serves as the page key, which is why isViewFromObject compares by
		// identity.
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	/**
	 * Callback for a short tap on any page image.
	 */
	public interface OnConversationScrollImageViewListener {
		/**
		 * 短按操作
		 */
		void onImageViewClick();
	}
}
