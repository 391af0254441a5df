/*
 * Binds a list of chat messages to list rows. Each row is inflated once with both a left and a
 * right layout, and it shows the right one when the logged-in user sent the message and the left
 * one otherwise. getView picks the side, then the set*Message helpers fill the body, send status,
 * avatar and date through the reset helpers. Text becomes face-rendered spans with clickable
 * links, and images load through Volley ImageLoaders backed by a per-conversation message cache
 * and a shared avatar cache. Image, resend and avatar clicks come back to this adapter, which
 * forwards image and resend requests to a registered listener.
 */
package com.bratavik.android.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.bratavik.android.im.global.IMApplicationContext;
import com.bratavik.android.im.R;
import com.bratavik.android.im.activity.IMWebViewActivity;
import com.bratavik.android.im.cache.AvatarImageCache;
import com.bratavik.android.im.cache.BaseCache;
import com.bratavik.android.im.cache.MessageCacheManager;
import com.bratavik.android.im.cache.MessageImageCache;
import com.bratavik.android.im.constant.IMMessageSendStatus;
import com.bratavik.android.im.core.IMDynamicConfig;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.core.IMMessage;
import com.bratavik.android.im.core.IMMessageBody;
import com.bratavik.android.im.core.IMMessageBodyImage;
import com.bratavik.android.im.core.IMMessageBodyText;
import com.bratavik.android.im.manager.FaceManager;
import com.bratavik.android.im.manager.IMAccountManager;
import com.bratavik.android.im.manager.IMManager;
import com.bratavik.android.im.manager.IMMessageManager;
import com.bratavik.android.im.network.command.scmd.vo.SCMDUserInfoVO;
import com.bratavik.android.im.util.IMToastUtil;
import com.bratavik.android.im.util.TimeUtil;
import com.bratavik.android.im.widget.CustomNetworkImageView;
import com.bratavik.android.im.widget.IMURLSpan.URLSpanClickListener;
import com.star.lottery.o2o.core.IntentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is the click listener for the image views, the right-side failure icon and the left
 * avatar of each row, and it also handles link-span clicks. Which message a click belongs to is
 * therefore read from view tags set during binding, not from a position.
 */
public class MessageItemAdapter extends BaseAdapter implements OnClickListener, URLSpanClickListener {

    private final Context mContext;

    /**
     * Never null after construction, because a null argument becomes an empty list. The caller's
     * list is kept as is, so changes the caller makes appear after notifyDataSetChanged.
     */
    private List<IMMessage> messages = null;

    /**
     * Paired with the logged-in user's ID to pick the message image cache, and it must be
     * non-empty for right-side local thumbnails to be used.
     */
    private String conversationID;

    private RequestQueue mQueue;

    /**
     * Created only if a user is logged in when the adapter is built; otherwise it stays null.
     */
    private ImageLoader imageLoader;

    private ImageLoader avatarLoader;
    /**
     * Profile of the other party. It supplies the left avatar URL and the user ID tagged on that
     * avatar, and it stays null until setUserInfo is called.
     */
    private SCMDUserInfoVO userInfo;

    /**
     * May be null; each call through it is guarded by a null check.
     */
    private MessageItemAdapterListener listener;

    /**
     * Bound to the looper of the thread that creates the adapter, so showStateRunnable runs on
     * that thread.
     */
    private Handler delayHandler = new Handler();

    // Clears the flag that suppresses repeated big-image opens
    private Runnable showStateRunnable = new Runnable() {
        @Override
        public void run() {
            isSHowBigImage = false;
        }
    };

    /**
     * Set by the first big-image request and cleared only after 1800 ms pass with no further image
     * tap.
     */
    boolean isSHowBigImage;

    public MessageItemAdapter(Context context, List<IMMessage> messages, String conversationID) {
        this.mContext = context;
        this.conversationID = conversationID;
        // Substituting an empty list lets getCount and getView run without null checks.
        this.messages = (messages == null ? new ArrayList<IMMessage>(0) : messages);
        mQueue = IMApplicationContext.getRequestQueue(mContext);
        IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
        if (loginUser != null) {
            // The image cache is keyed by both user ID and conversation ID, so each conversation
            // of each account has its own image cache.
            MessageImageCache messageCache = MessageCacheManager.getInstance().getMessageImageCache(
                    loginUser.getUserID(), this.conversationID);
            imageLoader = new ImageLoader(mQueue, messageCache);
        }
        // Avatars use a shared cache and are loaded whether or not anyone is logged in.
        avatarLoader = new ImageLoader(mQueue, AvatarImageCache.getInstance());

    }

    /**
     * While disconnected, it only shows a toast. Otherwise it marks the message Sending and
     * redraws before calling the listener, so the row swaps the failure icon for a spinner at
     * once. With no listener, the message is left untouched.
     */
    private void reSendMessage(IMMessage message) {
        if (!IMManager.getInstance().isConnected()) {
            showNotConnect();
            return;
        }
        if (listener != null && message != null) {
            resetSendingStatus(message);
            listener.onClickFailed(message);
        }
    }

    /**
     * Every path ends by setting a URL, even null, so a recycled row never keeps the previous
     * row's avatar. Left avatars are tagged with the other user's ID, or 0 when it is unknown, and
     * onClick opens a profile only for IDs above zero.
     */
    private void resetAvatar(CustomNetworkImageView imageView, boolean isLoginPerson) {
        String avatarUrl = null;
        imageView.setDefaultImageResId(R.drawable.im_default_avatar_on);
        imageView.setErrorImageResId(R.drawable.im_default_avatar_on);
        imageView.setIsCircle(true);
        if (isLoginPerson) {
            IMLoginInfo info = IMAccountManager.getInstance().getLoginUser();
            if (info != null) {
                avatarUrl = info.getPicture();
            }
        } else {
            if (userInfo != null) {
                avatarUrl = userInfo.getPicture();
                imageView.setTag(Integer.valueOf(userInfo.getUserID()));
            } else {
                imageView.setTag(Integer.valueOf(0));
            }

        }
        // With no picture URL, or no server URL, the view is set to a null URL, which drops the
        // one a recycled row still holds and shows the default avatar; no request is made.
        if (TextUtils.isEmpty(avatarUrl)) {
            imageView.setImageUrl(null, avatarLoader);
            return;
        }
        // A path is joined to the server head with exactly one slash: head "H" with picture
        // "p/a.jpg" or "/p/a.jpg" both give "H/p/a.jpg".
        String urlHead = IMDynamicConfig.getInstance().getServerHttpUrlHead();
        if (!TextUtils.isEmpty(urlHead)) {
            if (!avatarUrl.startsWith("/")) {
                avatarUrl = "/" + avatarUrl;
            }
            avatarUrl = urlHead + avatarUrl;
            imageView.setImageUrl(avatarUrl, avatarLoader);
        } else {
            imageView.setImageUrl(null, avatarLoader);
        }

    }

    /**
     * A null body hides the text view and both image views. A text or image body shows one of them
     * and hides the rest, because a recycled row may still show the previous message's kind. Other
     * body types leave the views as they were. imgLocalView is null for left rows, and the shown
     * image view is tagged with mClientMsgID for showBigImage.
     */
    private void resetBody(boolean isRight, long mClientMsgID, IMMessageBody body, TextView tv, CustomNetworkImageView imageView,
            ImageView imgLocalView) {

        if (body == null) {

            tv.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            if (imgLocalView != null) {
                imgLocalView.setVisibility(View.GONE);
            }

        } else if (body instanceof IMMessageBodyText) {
            imageView.setVisibility(View.GONE);

            if (imgLocalView != null) {
                imgLocalView.setVisibility(View.GONE);
            }
            IMMessageBodyText textBody = (IMMessageBodyText) body;
            tv.setVisibility(View.VISIBLE);
            // Face codes are turned into images first, then URL spans are added with this adapter
            // as their listener, so link taps reach onSpanURLClick.
            tv.setText(IMMessageManager.checkAddURLStyle(
                    FaceManager.stringToFace(mContext, textBody.getText()), this));

        } else if (body instanceof IMMessageBodyImage) {
            // Clearing the text keeps the hidden view from holding the previous message's content.
            tv.setText("");
            tv.setVisibility(View.GONE);

            IMMessageBodyImage imgBody = (IMMessageBodyImage) body;
            if (isRight) {
                IMLoginInfo user = IMAccountManager.getInstance().getLastLoginUser();
                // Own messages with a local image URI show a thumbnail from the local cache. If
                // any of the four conditions fails, the message falls through to the network image
                // view.
                if (imgBody.getLocalImageURI() != null && !TextUtils.isEmpty(conversationID)
                        && user != null && imgLocalView != null) {

                    imageView.setVisibility(View.GONE);
                    imgLocalView.setVisibility(View.VISIBLE);
                    imgLocalView.setImageResource(R.drawable.im_message_default_photo);
                    Bitmap thumb = MessageCacheManager.getInstance()
                            .getMessageImageCache(user.getUserID(), conversationID)
                            .getBitmapLocal(imgBody.getLocalImageURI(), true);

                    if (thumb != null) {
                        imgLocalView.setImageBitmap(thumb);
                        // Sizes the view to the thumbnail's pixel dimensions so the bubble fits
                        // the bitmap.
                        ViewGroup.LayoutParams params = imgLocalView.getLayoutParams();
                        params.width = thumb.getWidth();
                        params.height = thumb.getHeight();
                        imgLocalView.setLayoutParams(params);
                    } else {
                        // A missing thumbnail shows the failure image rather than the placeholder
                        // set just above.
                        imgLocalView.setImageResource(R.drawable.im_message_fail_photo_left);
                    }

                    imgLocalView.setTag(R.id.im_tag_msg_client_id, Long.valueOf(mClientMsgID));

                } else {
                    if (imgLocalView != null) {
                        imgLocalView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    String imgURL;
                    // Prefers the small image URL and falls back to the full URL when the small
                    // one is null or empty.
                    if (TextUtils.isEmpty(imgBody.getImageURLSmall())) {
                        imgURL = imgBody.getImageURL();
                    } else {
                        imgURL = imgBody.getImageURLSmall();
                    }
                    // The URL's file suffix selects the compression format passed with the
                    // configured thumb size to the view.
                    String endName = BaseCache.getImageSuffixName(imgURL);
                    imageView.setThumbInfo(MessageCacheManager.getThumbSize(),
                            BaseCache.getCompressFormat(endName));
                    imageView.setDefaultImageResId(R.drawable.im_message_default_photo);
                    imageView.setErrorImageResId(R.drawable.im_message_fail_photo_left);
                    imageView.setImageUrl(imgURL, imageLoader);
                    imageView.setTag(R.id.im_tag_msg_client_id, Long.valueOf(mClientMsgID));

                }

            } else {

                // Images from the other party always come from the network, with no
                // local-thumbnail path.
                imageView.setVisibility(View.VISIBLE);
                String imgURL;
                if (TextUtils.isEmpty(imgBody.getImageURLSmall())) {
                    imgURL = imgBody.getImageURL();
                } else {
                    imgURL = imgBody.getImageURLSmall();
                }
                String endName = BaseCache.getImageSuffixName(imgURL);
                imageView.setThumbInfo(MessageCacheManager.getThumbSize(), BaseCache.getCompressFormat(endName));
                imageView.setDefaultImageResId(R.drawable.im_message_default_photo);
                imageView.setErrorImageResId(R.drawable.im_message_fail_photo_left);
                imageView.setImageUrl(imgURL, imageLoader);
                imageView.setTag(R.id.im_tag_msg_client_id, Long.valueOf(mClientMsgID));

            }
        }
    }

    private void resetDate(TextView tv, long time) {
        String desc = TimeUtil.toSimpleFormatStr(time);
        // A null description becomes empty text so a recycled row does not keep the old date.
        if (desc == null) {
            desc = "";
        }
        tv.setText(desc);

    }

    /**
     * imgTextView is the date text. It is visible only after a successful send, and the spinner or
     * failure icon takes its place otherwise. A null status hides the spinner and icon but leaves
     * the date's visibility as it was.
     */
    private void resetSendStatus(ProgressBar progress, ImageView imageView, TextView imgTextView,
            IMMessageSendStatus status) {
        if (status == null) {
            progress.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        } else {
            switch (status) {
            case Sending:

                progress.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                imgTextView.setVisibility(View.GONE);

                break;
            case SendSuccess:

                progress.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                imgTextView.setVisibility(View.VISIBLE);
                break;
            case SendFailure:

                progress.setVisibility(View.GONE);
                // The icon resource is set on every failure bind, not only at inflation.
                imageView.setImageResource(R.drawable.im_message_fail);
                imageView.setVisibility(View.VISIBLE);
                imgTextView.setVisibility(View.GONE);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Changes the message object in place and redraws the whole list. reSendMessage then passes
     * the same object to the listener.
     */
    private void resetSendingStatus(IMMessage message) {
        message.setSendStatus(IMMessageSendStatus.Sending);
        notifyDataSetChanged();

    }

    private void setLeftMessage(IMMessage message, ViewHolder holder) {
        holder.containerRight.setVisibility(View.GONE);
        holder.containerLeft.setVisibility(View.VISIBLE);
        // Left rows pass no local image view, so their images always go through the network path.
        resetBody(false, message.getClientMsgID(), message.getBody(), holder.contentTextLeft, holder.contentImgLeft, null);
        resetSendStatus(holder.progressLeft, holder.failImgLeft, holder.dateTextLeft, message.getSendStatus());
        resetAvatar(holder.avatarImgLeft, false);
        resetDate(holder.dateTextLeft, message.getSendTime());

    }

    private void setRightMessage(IMMessage message, ViewHolder holder) {
        holder.containerLeft.setVisibility(View.GONE);
        holder.containerRight.setVisibility(View.VISIBLE);
        resetBody(true, message.getClientMsgID(), message.getBody(), holder.contentTextRight, holder.contentImgRight,
                holder.contentImgLocalRight);
        // The failure icon carries the message itself, so a tap resends exactly the message last
        // bound to this row.
        holder.failImgRight.setTag(message);
        resetSendStatus(holder.progressRight, holder.failImgRight, holder.dateTextRight, message.getSendStatus());
        resetAvatar(holder.avatarImgRight, true);
        resetDate(holder.dateTextRight, message.getSendTime());

    }

    /**
     * Debounces image taps. The first tap opens through the listener and schedules the flag reset
     * 1800 ms later, and every later tap while the flag is set only pushes the reset back. For
     * taps at 0, 1000 and 2500 ms, only the first opens; the reset moves to 2800 and then 4300 ms.
     */
    private void showBigImage(View v) {
        if (!isSHowBigImage) {
            isSHowBigImage = true;
            delayHandler.removeCallbacks(showStateRunnable);
            delayHandler.postDelayed(showStateRunnable, 1800L);

            // A view without a Long client-ID tag still sets the flag, so it blocks opens for the
            // interval too.
            Object tagObj = v.getTag(R.id.im_tag_msg_client_id);
            if (tagObj != null && tagObj instanceof Long) {
                long cmid = (Long) tagObj;

                if (listener != null) {
                    listener.onShowScrollBigImage(cmid);
                }
            }
        } else {
            delayHandler.removeCallbacks(showStateRunnable);
            delayHandler.postDelayed(showStateRunnable, 1800L);
        }

    }

    /**
     * Shows the fixed notice that reSendMessage uses when IMManager reports no connection.
     */
    private void showNotConnect() {
        IMToastUtil.showToast("\u804a\u5929\u8fde\u63a5\u5df2\u65ad\u5f00\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so IDs shift when messages are inserted or removed.
        return position;
    }

    /**
     * The first use of a row inflates it and looks up every child once into a ViewHolder stored as
     * the row's tag, and recycled rows reuse that holder. Since every row holds both sides, each
     * bind must hide one side and reset every shown view, which the set*Message helpers do.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        IMMessage message = messages.get(position);

        ViewHolder viewHold;
        if (convertView == null) {

            viewHold = new ViewHolder();

            convertView = View.inflate(mContext, R.layout.im_message_item, null);

            // left view
            viewHold.containerLeft = (ViewGroup) convertView.findViewById(R.id.message_container_left);
            viewHold.avatarImgLeft = (CustomNetworkImageView) convertView.findViewById(R.id.message_item_avatar_left);
            viewHold.contentTextLeft = (TextView) convertView.findViewById(R.id.message_content_text_left);
            // LinkMovementMethod is needed for the URL spans added in resetBody to receive taps.
            viewHold.contentTextLeft.setMovementMethod(LinkMovementMethod.getInstance());

            viewHold.contentImgLeft = (CustomNetworkImageView) convertView
                    .findViewById(R.id.message_content_image_left);
            viewHold.failImgLeft = (ImageView) convertView.findViewById(R.id.message_item_fail_left);
            viewHold.progressLeft = (ProgressBar) convertView.findViewById(R.id.message_item_progress_left);
            viewHold.dateTextLeft = (TextView) convertView.findViewById(R.id.message_item_date_left);
            viewHold.contentImgLeft.setOnClickListener(this);
            viewHold.avatarImgLeft.setOnClickListener(this);
            // right view

            viewHold.containerRight = (ViewGroup) convertView.findViewById(R.id.message_container_right);
            viewHold.avatarImgRight = (CustomNetworkImageView) convertView.findViewById(R.id.message_item_avatar_right);
            viewHold.contentTextRight = (TextView) convertView.findViewById(R.id.message_content_text_right);
            viewHold.contentTextRight.setMovementMethod(LinkMovementMethod.getInstance());

            viewHold.contentImgRight = (CustomNetworkImageView) convertView
                    .findViewById(R.id.message_content_image_right);
            viewHold.contentImgLocalRight = (ImageView) convertView
                    .findViewById(R.id.message_content_image_local_right);
            viewHold.failImgRight = (ImageView) convertView.findViewById(R.id.message_item_fail_right);
            viewHold.progressRight = (ProgressBar) convertView.findViewById(R.id.message_item_progress_right);
            viewHold.dateTextRight = (TextView) convertView.findViewById(R.id.message_item_date_right);
            viewHold.contentImgRight.setOnClickListener(this);
            viewHold.contentImgLocalRight.setOnClickListener(this);
            viewHold.failImgRight.setOnClickListener(this);
            // The tag is what the recycled branch below reads back.
            convertView.setTag(viewHold);

        } else {
            viewHold = (ViewHolder) convertView.getTag();
        }
        // The side is chosen from the sender each time, so a recycled row can switch from one side
        // to the other.
        if (IMAccountManager.getInstance().isLoginedPerson(message.getFromPerson())) {
            setRightMessage(message, viewHold);
        } else {
            setLeftMessage(message, viewHold);

        }
        // Fires on every bind of position 0, which can happen many times as the list scrolls or
        // redraws.
        if (position == 0) {
            if (listener != null) {
                listener.onShowFirstRow();

            }

        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Dispatch goes by view ID, because the same listener serves both sides of every row.
        int viewID = v.getId();

        if (viewID == R.id.message_content_image_left
                || viewID == R.id.message_content_image_right
                || viewID == R.id.message_content_image_local_right) {
            showBigImage(v);
        } else if (viewID == R.id.message_item_fail_right) {
            Object tagObj = v.getTag();
            if (tagObj != null && tagObj instanceof IMMessage) {
                IMMessage message = (IMMessage) tagObj;
                reSendMessage(message);
            }
        } else if (viewID == R.id.message_item_avatar_left && (v.getTag()) instanceof Integer) {
            int userID = (Integer) v.getTag();
            if (userID > 0) {
                Intent intent = IntentFactory.userMainIntent(userID);
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        }

    }


    /**
     * Opens the tapped link's full URI string in the in-app web view; a null URI is ignored.
     */
    @Override
	public void onSpanURLClick(Uri uri) {
		if (uri != null) {
			IMWebViewActivity.start(mContext, uri.toString());
		}

	}

    public void setListener(MessageItemAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Affects only rows bound afterwards, since resetAvatar reads it during binding; visible rows
     * need notifyDataSetChanged to pick it up.
     */
    public void setUserInfo(SCMDUserInfoVO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Callbacks for resend requests, binding of the first row, and opening a big image by client
     * message ID.
     */
    public interface MessageItemAdapterListener {
        public void onClickFailed(IMMessage message);

        public void onShowFirstRow();

        public void onShowScrollBigImage(long msgID);

    }

    /**
     * Caches one row's child views so binding skips findViewById. The right side has an extra
     * local image view for own images that have a local URI.
     */
    class ViewHolder {
        ViewGroup containerLeft;

        ViewGroup containerRight;

        CustomNetworkImageView avatarImgLeft;

        CustomNetworkImageView avatarImgRight;

        TextView contentTextLeft;

        TextView contentTextRight;

        CustomNetworkImageView contentImgLeft;

        CustomNetworkImageView contentImgRight;
        ImageView  contentImgLocalRight;

        ImageView failImgLeft;

        ImageView failImgRight;

        ProgressBar progressLeft;
        ProgressBar progressRight;

        TextView dateTextLeft;
        TextView dateTextRight;
    }

}
