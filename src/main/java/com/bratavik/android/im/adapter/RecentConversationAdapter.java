/*
 * Binds a list of IMConversation objects to rows of a list view, filling point-to-point
 * conversations with the user's name, avatar, unread badge or do-not-disturb icon, and a preview
 * and time of the last message. The caller hands over the list with setConversationList and must
 * then tell the view the data changed, since the setter does not. Avatars load through a Volley
 * ImageLoader backed by the AvatarImageCache singleton. Each row's avatar carries the partner's
 * user ID as its tag, which onClick reads to open that user's page.
 */
package com.bratavik.android.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.bratavik.android.im.global.IMApplicationContext;
import com.bratavik.android.im.R;
import com.bratavik.android.im.cache.AvatarImageCache;
import com.bratavik.android.im.constant.IMMessageType;
import com.bratavik.android.im.constant.IMUserType;
import com.bratavik.android.im.core.IMConversation;
import com.bratavik.android.im.core.IMConversationP2P;
import com.bratavik.android.im.core.IMDynamicConfig;
import com.bratavik.android.im.core.IMMessage;
import com.bratavik.android.im.core.IMMessageBodyText;
import com.bratavik.android.im.manager.FaceManager;
import com.bratavik.android.im.network.command.scmd.vo.SCMDUserInfoVO;
import com.bratavik.android.im.util.TimeUtil;
import com.bratavik.android.im.widget.CustomNetworkImageView;
import com.star.lottery.o2o.core.IntentFactory;

import java.util.List;

public class RecentConversationAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Returned by getItemViewType for pinned rows, with ITEM_TYPE_TOP_NO for the rest; the values
     * must stay below getViewTypeCount.
     */
    public static final int ITEM_TYPE_TOP_YES = 0;

    public static final int ITEM_TYPE_TOP_NO = 1;

    private final Context mContext;

    /**
     * Held by reference, not copied; null is allowed and makes the adapter report zero rows.
     */
    private List<IMConversation> conversationList;

    private RequestQueue mQueue;

    /**
     * Built once per adapter over the shared AvatarImageCache, so every adapter uses the same
     * memory and disk avatar caches.
     */
    private ImageLoader avatarLoader;

    /**
     * Kept in each row view's tag so a recycled row skips the findViewById lookups.
     */
    private class ViewHolder {
        CustomNetworkImageView avatar;

        TextView nameTxt;

        TextView adviserTxt;

        ImageView typeImage;

        TextView timeTxt;

        TextView messageTxt;

        TextView unreadTxt;

        ImageView noDisturbImg;
    }

    public RecentConversationAdapter(Context context) {
        mContext = context;
        mQueue = IMApplicationContext.getRequestQueue(mContext);
        avatarLoader = new ImageLoader(mQueue, AvatarImageCache.getInstance());
    }

    /**
     * Resets the default and error images on every bind, then builds the full URL from the server
     * HTTP head and the user's picture path; with no user, no picture or no server head, the URL
     * stays null.
     */
    private void resetAvatar(SCMDUserInfoVO user, CustomNetworkImageView avatar) {
        avatar.setDefaultImageResId(R.drawable.im_default_avatar_on);
        avatar.setErrorImageResId(R.drawable.im_default_avatar_on);
        avatar.setIsCircle(true);
        String avatarUrl = null;
        if (null != user && !TextUtils.isEmpty(user.getPicture())) {
            String pic = user.getPicture();
            String serverHttp = IMDynamicConfig.getInstance().getServerHttpUrlHead();
            if (!TextUtils.isEmpty(serverHttp)) {
                StringBuilder url = new StringBuilder();
                url.append(serverHttp);
                // Adds exactly one separator: head H with picture "a.png" gives H + "/a.png",
                // while "/a.png" is appended as it is.
                if (!pic.startsWith("/")) {
                    url.append("/");
                }
                url.append(pic);
                avatarUrl = url.toString();
            }
        }
        // A null URL clears the one a recycled row still holds, so it shows the default avatar.
        avatar.setImageUrl(avatarUrl, avatarLoader);
    }

    @Override
    public int getCount() {
        return conversationList != null ? conversationList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return conversationList != null ? conversationList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A pinned row is one whose setting has setTop greater than zero; a missing conversation
        // or setting counts as not pinned.
        IMConversation conversation = conversationList != null ? conversationList.get(position) : null;
        if (null != conversation) {
            if (null != conversation.getSettingVO()) {
                return (conversation.getSettingVO().getSetTop() > 0) ? ITEM_TYPE_TOP_YES : ITEM_TYPE_TOP_NO;
            } else
                return ITEM_TYPE_TOP_NO;
        } else {
            return ITEM_TYPE_TOP_NO;
        }

    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType can return, or the list view's
        // recycler fails.
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.im_recent_conversation_item, null);
            holder.avatar = (CustomNetworkImageView) view.findViewById(R.id.recent_con_avatar);
            holder.nameTxt = (TextView) view.findViewById(R.id.recent_con_name);
            holder.adviserTxt = (TextView) view.findViewById(R.id.recent_con_adviser);
            holder.typeImage = (ImageView) view.findViewById(R.id.recent_con_user_type);
            holder.timeTxt = (TextView) view.findViewById(R.id.recent_con_time);
            holder.messageTxt = (TextView) view.findViewById(R.id.recent_con_msg);
            holder.unreadTxt = (TextView) view.findViewById(R.id.recent_con_unread);
            holder.noDisturbImg = (ImageView) view.findViewById(R.id.recent_con_no_disturb);
            // Attached once when the row is inflated; recycled rows keep the listener and only
            // their tag is rewritten on each bind.
            holder.avatar.setOnClickListener(this);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Reached only when getCount returned more than zero, so the list is non-null here.
        IMConversation conversation = conversationList.get(position);
        if (conversation instanceof IMConversationP2P) {
            IMConversationP2P conversationP2P = (IMConversationP2P) conversation;
            // onClick acts only on an Integer tag greater than zero, so this ID decides whether
            // tapping the avatar opens a user page.
            holder.avatar.setTag(conversationP2P.getPerson().getUserID());
            SCMDUserInfoVO userInfo = conversationP2P.getUserInfo();
            if (null != userInfo) {
                holder.nameTxt.setText(userInfo.getUserName() != null ? userInfo.getUserName() : "");
                holder.typeImage.setVisibility(userInfo.getUserType() == IMUserType.BET_STATION.value() ? View.VISIBLE : View.GONE);
            } else {
                holder.nameTxt.setText("");
                holder.typeImage.setVisibility(View.GONE);
            }

            // Set on every bind, not just at inflation, because a recycled row would otherwise
            // keep the previous conversation's background.
            if (null != conversationP2P.getSettingVO() && conversationP2P.getSettingVO().getSetTop() > 0) {
                view.setBackgroundColor(0xffffeee1);
            } else {
                view.setBackgroundColor(0xffffffff);
            }

            // Do-not-disturb hides the unread count completely and shows the icon instead,
            // whatever the count is.
            if (null != conversationP2P.getSettingVO() && conversationP2P.getSettingVO().getIsNonDisturb()) {
                holder.unreadTxt.setVisibility(View.GONE);
                holder.noDisturbImg.setVisibility(View.VISIBLE);
            } else {
                holder.unreadTxt.setVisibility(View.VISIBLE);
                holder.noDisturbImg.setVisibility(View.GONE);
                // A count of zero or less hides the badge; a count of 3 shows the text "3".
                if (conversationP2P.getUnreadMessagesCount() < 1) {
                    holder.unreadTxt.setText("");
                    holder.unreadTxt.setVisibility(View.GONE);
                } else {
                    holder.unreadTxt.setVisibility(View.VISIBLE);
                    holder.unreadTxt.setText("" + conversationP2P.getUnreadMessagesCount());
                }
            }

            IMMessage lastMessage = conversation.getLastMessage();
            if (null == lastMessage) {
                holder.timeTxt.setText("");
                holder.timeTxt.setVisibility(View.GONE);
                holder.messageTxt.setText("");
            } else {
                holder.timeTxt.setVisibility(View.VISIBLE);
                holder.timeTxt.setText(TimeUtil.toSimpleFormatStr(lastMessage.getSendTime()));

                // Only text messages get a preview, run through FaceManager.stringToFace; image
                // and voice messages show an empty preview.
                if (lastMessage.getMsgType() == IMMessageType.TEXT) {
                    IMMessageBodyText body = (IMMessageBodyText) lastMessage.getBody();
                    if (null != body.getText()) {
                        CharSequence cs = FaceManager.stringToFace(mContext, body.getText());
                        holder.messageTxt.setText((null == cs) ? "" : cs);
                    } else {
                        holder.messageTxt.setText("");
                    }
                } else if (lastMessage.getMsgType() == IMMessageType.IMAGE) {
                    holder.messageTxt.setText("");
                } else if (lastMessage.getMsgType() == IMMessageType.VOICE) {
                    holder.messageTxt.setText("");
                }
            }
            // Runs last so the avatar URL is replaced on every bind, including a null URL that
            // drops a recycled row's old image.
            resetAvatar(conversationP2P.getUserInfo(), holder.avatar);
        } else {
            // Tag 0 fails the userId > 0 check in onClick, so avatars on other conversation types
            // do nothing when tapped.
            holder.avatar.setTag(0);
        }


        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.recent_con_avatar) {
            // Checks the type before casting, so a tag of any other type is ignored instead of
            // throwing.
            if (view.getTag() instanceof Integer) {
                int userId = (Integer) view.getTag();
                if (userId > 0) {
                    Intent intent = IntentFactory.userMainIntent(userId);
                    if (null != intent) {
                        mContext.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Does not refresh the view; call notifyDataSetChanged afterwards.
     */
    public void setConversationList(List<IMConversation> conversationList) {
        this.conversationList = conversationList;
    }
}
