/*
 * Shows one chat picture in either of two inflated child views: a Volley NetworkImageView when the
 * message content starts with "http", or a plain ImageView filled from the message big-image cache
 * for anything else. resetImage checks the inputs, picks the path, switches which child is visible
 * and sets the placeholder and failure drawables. Every constructor runs init first, so both child
 * views are bound before resetImage can use them.
 */
package com.bratavik.android.im.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.ImageLoader;
import com.bratavik.android.im.R;
import com.bratavik.android.im.cache.MessageCacheManager;
import com.bratavik.android.im.cache.MessageNetworkBigImageCache;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.manager.IMAccountManager;

/**
 * 会话中编辑聊天图片正常显示控件，会话中使用无需进行其他的转化
 */
public class ConversationScrollImageView extends RelativeLayout {

    private static final String TAG = "test";

    /**
     * Visible only for http content; the other paths hide it.
     */
    private NetworkImageView contentImage;

    private ImageView contentImageLocal;

    /**
     * Keeps the last bitmap found in the cache on the local path; a cache miss or a network load
     * leaves it unchanged.
     */
    private Bitmap bitmap;

    public ConversationScrollImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ConversationScrollImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConversationScrollImageView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates the layout into this view and binds both children.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.im_conversation_scroll_image_view, this);
        contentImageLocal = (ImageView)this.findViewById(R.id.content_img);
        contentImage = (NetworkImageView)this.findViewById(R.id.content_network_img);
    }


    /**
     * networkCache may be null; the local branch then uses the cache MessageCacheManager keeps for
     * the last login's user ID and this conversationID.
     */
    public void resetImage(String messageContent, String conversationID, ImageLoader imageLoader, MessageNetworkBigImageCache networkCache)
    {
        IMLoginInfo loginInfo = IMAccountManager.getInstance().getLastLoginUser();
        // Any missing input, or no last logged-in user, shows the failure drawable in the local
        // view. The login check also applies to http content, although only the local branch uses
        // the user ID.
        if (TextUtils.isEmpty(messageContent) || TextUtils.isEmpty(conversationID) || imageLoader == null || loginInfo == null) {
            contentImage.setImageDrawable(null);
            contentImage.setVisibility(View.GONE);
            contentImageLocal.setVisibility(View.VISIBLE);
            contentImageLocal.setImageResource(R.drawable.im_message_fail_photo_left);
            return;
        }

        // This is only a prefix test, so "https" addresses match too; any other content is used as
        // a key into the big-image cache.
        if (messageContent.startsWith("http")){//当前为网络图片
            contentImageLocal.setVisibility(View.GONE);
            contentImage.setVisibility(View.VISIBLE);
            contentImage.setDefaultImageResId(R.drawable.im_message_default_photo);
            contentImage.setErrorImageResId(R.drawable.im_message_fail_photo_left);
            // Volley shows the default drawable until the load finishes, and the error drawable if
            // it fails.
            contentImage.setImageUrl(messageContent, imageLoader);
        }
        else{//本地图片
            contentImage.setVisibility(View.GONE);
            contentImageLocal.setVisibility(View.VISIBLE);
            contentImageLocal.setImageResource(R.drawable.im_message_default_photo);
            MessageNetworkBigImageCache cache = networkCache == null ? MessageCacheManager.getInstance().getMessageBigImageCache(loginInfo.getUserID(), conversationID) : networkCache;
            // The lookup uses the whole message content as its key.
            Bitmap bitmap = cache.getBitmap(messageContent);
            if (bitmap != null) {
                this.bitmap = bitmap;
                contentImageLocal.setImageBitmap(bitmap);
            } else {
                // On a cache miss the failure drawable stays; the content is not fetched from
                // anywhere else.
                contentImageLocal.setImageResource(R.drawable.im_message_fail_photo_left);
            }
        }
    }
}
