package com.bratavik.android.im.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.bratavik.android.im.R;
import com.bratavik.android.im.cache.MessageCacheManager;
import com.bratavik.android.im.cache.MessageNetworkBigImageCache;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.manager.IMAccountManager;

import java.io.IOException;
import java.io.InputStream;

public class IMConversationImageActivity extends IMBaseActivity implements View.OnClickListener {
    public static final String INTENT_KEY_IMAGE_URL = "image_url";
    public static final String INTENT_KEY_IS_LOCAL = "is_local";
    public static final String INTENT_KEY_CONVERSATION_ID = "conversation_id";

    private String imageURL;
    private boolean isLocal;
    private String conversationID;
    private ImageView imageView;
    private NetworkImageView imageViewNetwork;
    private RequestQueue mQueue;
    private ImageLoader imageLoader;
    private Bitmap bitmap;

    /**
     * Returns null when the key, the conversation ID or the logged-in user is missing. resetImage
     * then shows the failure image.
     */
    private InputStream getImageCacheInputStream(String key) {
        InputStream inputStream = null;
        IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
        if (!TextUtils.isEmpty(key)) {
            if (!TextUtils.isEmpty(conversationID)) {
                if (loginUser != null) {
                    int userID = loginUser.getUserID();
                    inputStream = MessageCacheManager.getInstance().getMessageImageCache(userID, conversationID)
                            .getCacheInputStream(key);
                }
            }
        }
        return inputStream;
    }

    /**
     * Called from onPause. onResume calls showImage again, so a local image is decoded anew each
     * time.
     */
    private void recycleBitmap() {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                imageView.setImageBitmap(null);
                bitmap.recycle();
                Log.d("test", "------------------recycleBitmap");
            }
        }
    }

    /**
     * The stream is closed here after decoding, whether or not decoding worked.
     */
    private void resetImage(InputStream inputStream) {
        if (inputStream != null) {
            Bitmap b = BitmapFactory.decodeStream(inputStream);
            if (b != null) {
                bitmap = b;
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(R.drawable.im_message_fail_photo_left);
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            imageView.setImageResource(R.drawable.im_message_fail_photo_left);
        }
    }

    private void showImage() {
        if (isLocal) {
            imageView.setVisibility(View.VISIBLE);
            imageViewNetwork.setVisibility(View.GONE);
            InputStream inputStream = getImageCacheInputStream(imageURL);
            resetImage(inputStream);
        } else {
            imageView.setVisibility(View.GONE);
            imageViewNetwork.setVisibility(View.VISIBLE);
            imageViewNetwork.setDefaultImageResId(R.drawable.im_message_default_photo);
            imageViewNetwork.setErrorImageResId(R.drawable.im_message_fail_photo_left);
            // Remote images load through Volley's ImageLoader, backed by the per-user big-image
            // cache.
            imageViewNetwork.setImageUrl(imageURL, imageLoader);
        }

    }

    @Override
    public void onClick(View v) {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.im_activity_conversation_image);
        Intent intent = this.getIntent();
        imageURL = intent.getStringExtra(INTENT_KEY_IMAGE_URL);
        isLocal = intent.getBooleanExtra(INTENT_KEY_IS_LOCAL, false);
        conversationID = intent.getStringExtra(INTENT_KEY_CONVERSATION_ID);
        imageView = (ImageView) findViewById(R.id.content_img);
        imageViewNetwork = (NetworkImageView) findViewById(R.id.content_network_img);
        imageView.setOnClickListener(this);
        imageViewNetwork.setOnClickListener(this);
        // imageLoader stays null when no user is logged in.
        mQueue = Volley.newRequestQueue(this);
        IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
        if (loginUser != null) {
            // The big-image cache is scoped by user ID and conversation ID.
            MessageNetworkBigImageCache messageImageCache = MessageCacheManager.getInstance().getMessageBigImageCache(loginUser.getUserID(), conversationID);
            imageLoader = new ImageLoader(mQueue, messageImageCache);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        recycleBitmap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showImage();
    }

    @Override
    protected void onDestroy() {
        if (mQueue != null) {
            mQueue.stop();
        }
        super.onDestroy();
    }

}
