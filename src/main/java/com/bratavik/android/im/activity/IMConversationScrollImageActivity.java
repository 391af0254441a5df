package com.bratavik.android.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.bratavik.android.im.R;
import com.bratavik.android.im.adapter.ConversationScrollImageAdapter;
import com.bratavik.android.im.adapter.ConversationScrollImageAdapter.OnConversationScrollImageViewListener;
import com.bratavik.android.im.core.IMConversation;
import com.bratavik.android.im.core.IMMessage;
import com.bratavik.android.im.core.IMMessageBodyImage;
import com.bratavik.android.im.manager.IMConversationManager;
import com.bratavik.android.im.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class IMConversationScrollImageActivity extends IMBaseActivity implements
		OnConversationScrollImageViewListener {
	public static final String INTENT_KEY_CONVERSATION_ID = "conversation_id";
	public static final String INTENT_KEY_CLIENT_MSG_ID = "client_msg_id";

	private String conversationID;
	private long chooseClientMsgID;

	private ViewPager viewPager;
	private ConversationScrollImageAdapter adapter;
	private int chooseIndex;
	private static final String TAG = "test";

	private void runGarbageCollection() {
		System.gc();
	}
	
	/**
	 * Collects one key per image message in message order. The local URI is preferred, and the
	 * remote URL is used as a fallback.
	 */
	private List<String> getData() {
		List<String> list = new ArrayList<String>();
		// The chosen message ID must be at least 1. The default extra value of 0 gives an empty
		// list.
		if (conversationID != null && chooseClientMsgID >= 1) {
			IMConversation conversation = IMConversationManager.getInstance()
					.getConversationOfID(conversationID);
			if (conversation != null) {
				List<IMMessage> messages = conversation.getMessages();
				if (messages != null) {
					int length = messages.size();
					for (int i = 0; i < length; ++i) {
						IMMessage message = messages.get(i);
						if (message != null) {
							Object body = message.getBody();
							if (body != null) {
								if(body instanceof IMMessageBodyImage) {
									IMMessageBodyImage imageBody = (IMMessageBodyImage) body;
									String key = imageBody.getLocalImageURI();
									if (!TextUtils.isEmpty(key)) {
										list.add(key);
									} else {
										key = imageBody.getImageURL();
										if (!TextUtils.isEmpty(key)) {
											list.add(key);
										}
									}
									long clientMsgID = message.getClientMsgID();
									// chooseIndex points at the last added key. A message with
									// neither key still sets it and points at the previous image.
									if (clientMsgID == chooseClientMsgID) {
										chooseIndex = list.size() - 1;
									}
								}
							}
						}
					}
				}
			}
		}
		return list;
	}
	
	private void initIntent() {
		Intent intent = this.getIntent();
		if (intent != null) {
			this.conversationID = intent
					.getStringExtra(INTENT_KEY_CONVERSATION_ID);
			this.chooseClientMsgID = intent.getLongExtra(INTENT_KEY_CLIENT_MSG_ID, 0);
		}
	}

	
	private void initView() {
		viewPager = (ViewPager) findViewById(R.id.scroll_image_pager);
		// Adds a 50dp gap between pages.
		viewPager.setPageMargin(DensityUtil.dip2px(this, 50));
		List<String> list = getData();
		this.adapter = new ConversationScrollImageAdapter(this,
				conversationID, list);
		adapter.setImageListener(this);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(chooseIndex);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.im_activity_conversation_scroll_image);
		initIntent();
		initView();
	}

	@Override
	public void onImageViewClick() {
		finish();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Garbage collection is only requested when the activity is really closing, not when it is
		// merely stopped.
		if (this.isFinishing()) {
			runGarbageCollection();
		}
	}

}
