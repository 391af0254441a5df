/*
 * Creates and fills comment rows. create inflates the row layout and wraps it in a holder bound to
 * the avatar callback; bind writes one comment into the holder's views and, as its last step,
 * stores the comment on the holder, where the avatar listener reads it when tapped. On each bind
 * every part is shown, hidden or overwritten, so a reused holder carries nothing over from its
 * previous comment.
 */
package com.star.lottery.o2o.forum.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;

import java.text.SimpleDateFormat;

import rx.functions.Action1;

public final class TopicCommentViewFactory {

    public static TopicCommentViewHolder create(ViewGroup parent, Action1<Integer> avatarClickAction) {
        // Passing attachToRoot false lets the parent supply layout params while the list that owns
        // the row does the attaching.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.forum_topic_comment_list_item, parent, false);

        return new TopicCommentViewHolder(view, avatarClickAction);
    }

    public static void bind(Context context, TopicCommentViewHolder holder, TopicCommentInfo value) {
        // getUserType returns a boxed value, so it is checked for null before the comparison
        // unboxes it; store posters get the store placeholder and error image, all others the user
        // one.
        if (value.getPoster() != null && value.getPoster().getUserType() != null && value.getPoster().getUserType() == UserType.Store.getId()) {
            holder.avatar().setDefaultImageResId(R.mipmap.core_default_store_avatar);
            holder.avatar().setErrorImageResId(R.mipmap.core_default_store_avatar);
        } else {
            holder.avatar().setDefaultImageResId(R.mipmap.core_default_user_avatar);
            holder.avatar().setErrorImageResId(R.mipmap.core_default_user_avatar);
        }
        // With no poster the avatar and name are cleared, so a recycled row never keeps the
        // previous poster's name.
        if (value.getPoster() != null) {
            holder.avatar().setImageUrl(value.getPoster().getAvatar(), RequestManager.getInstance().getImageLoader());
            String resultText = value.getPoster().getName();
            // Official status wins over store type, so an official store poster gets only the
            // official tag appended before getTagString renders the name.
            if (value.getPoster().getOfficial() != null && value.getPoster().getOfficial()) {
                resultText = resultText + ForumTagUtil.getReeplaceText(context.getString(R.string.forum_tag_official));
            } else if (value.getPoster().getUserType() != null && value.getPoster().getUserType() == UserType.Store.getId()) {
                resultText = resultText + ForumTagUtil.getReeplaceText(context.getString(R.string.forum_tag_store));
            }
            holder.posterName().setText(ForumTagUtil.getTagString(context, resultText));
        } else {
            holder.avatar().setImageUrl(null, RequestManager.getInstance().getImageLoader());
            holder.posterName().setText("");
        }
        holder.index().setText(value.getIndex() + "楼");
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("MM-dd HH:mm");
        holder.dateline().setText(dateFormatter.format(value.getDateline()));
        holder.recommendedCount().setText(String.valueOf(value.getRecommendedCount()));
        // The left icon switches on isRecommended; passing null for the other three slots leaves
        // them without a drawable.
        holder.recommendedCount().setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(value.isRecommended() ? R.mipmap.forum_ic_recommended : R.mipmap.forum_ic_recommend), null, null, null);
        if (value.getQuote() == null) {
            holder.quote().setVisibility(View.GONE);
        } else {
            DateFormatter.bindQuote(context, holder.quote(), value.getQuote());
            holder.quote().setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(value.getContent())) {
            holder.content().setVisibility(View.VISIBLE);
            holder.content().setText(DateFormatter.toRichText(context, value.getContent()));
        } else {
            holder.content().setVisibility(View.GONE);
        }
        // Stored after all views are filled; AvatarClickListener reads this value to find the
        // poster.
        holder.setValue(value);
    }
}
