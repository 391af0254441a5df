/*
 * Copies a loaded TopicDetails into the topic details screen. Share info, poster id, recommend
 * count and state, and favorite state go into the owning fragment. The avatar, name with badge,
 * date, tag row and divider go into the views held by the LoadTopicDetailsAction that created this
 * binder.
 */
package com.star.lottery.o2o.forum.views;

import android.text.TextUtils;
import android.view.View;

import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.TopicDetails;
import com.star.lottery.o2o.forum.ui.DateFormatter;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;

import rx.functions.Action1;

class TopicDetailsBinder implements Action1<TopicDetails> {
    final LoadTopicDetailsAction action;

    TopicDetailsBinder(LoadTopicDetailsAction action) {
        this.action = action;
    }

    public void onDetails(TopicDetails topicDetails) {
        action.fragment.shareInfo = topicDetails.getShare();
        action.fragment.posterId = topicDetails.getPoster().getUserId();
        // Store posters get the store placeholder for both the loading and the error image; a null
        // user type falls through to the user placeholder. Both are set before setImageUrl so the
        // image request already uses them.
        if (topicDetails.getPoster().getUserType() != null && topicDetails.getPoster().getUserType() == UserType.Store.getId()) {
            action.avatarView.setDefaultImageResId(R.mipmap.core_default_store_avatar);
            action.avatarView.setErrorImageResId(R.mipmap.core_default_store_avatar);
        }else {
            action.avatarView.setDefaultImageResId(R.mipmap.core_default_user_avatar);
            action.avatarView.setErrorImageResId(R.mipmap.core_default_user_avatar);
        }
        // The tag row is cleared on every bind so tag views from an earlier load do not pile up.
        action.tagLayout.removeAllViews();
        action.avatarView.setImageUrl(topicDetails.getPoster().getAvatar(), RequestManager.getInstance().getImageLoader());

        String text = topicDetails.getPoster().getName();
        // Official takes precedence over store, so an official poster who is also a store gets
        // only the official badge text appended.
        if (topicDetails.getPoster().getOfficial() != null && topicDetails.getPoster().getOfficial()) {
            text += ForumTagUtil.getReeplaceText(action.fragment.getString(R.string.forum_tag_official));
        } else if (topicDetails.getPoster().getUserType() != null && topicDetails.getPoster().getUserType() == UserType.Store.getId()) {
            text += ForumTagUtil.getReeplaceText(action.fragment.getString(R.string.forum_tag_store));
        }
        action.nameView.setText(ForumTagUtil.getTagString(action.fragment.getActivity(), text));

        String dateText = DateFormatter.formatDate(topicDetails.getDateline()).toString();
        // An empty formatted date hides the date view entirely.
        if (!TextUtils.isEmpty(dateText)) {
            action.dateView.setVisibility(View.VISIBLE);
            action.dateView.setText(dateText);
        } else
            action.dateView.setVisibility(View.GONE);

        // The highlighted and top badges are joined into one string. If both flags are true, a
        // single tag view holds both with highlighted first; if neither is true, no view is added.
        String tagString = "";
        if (topicDetails.isHighlighted()) {
            tagString += ForumTagUtil.getReeplaceText(action.fragment.getString(R.string.forum_tag_highlighted));
        }
        if (topicDetails.isTop()) {
            tagString += ForumTagUtil.getReeplaceText(action.fragment.getString(R.string.forum_tag_top));
        }
        if (!TextUtils.isEmpty(tagString)) {
            action.tagLayout.addView(ForumTagUtil.getTagView(action.fragment.getActivity(), tagString));
        }

        action.fragment.recommendCount = topicDetails.getRecommendedCount();
        action.fragment.recommendCountView.setText(String.valueOf(action.fragment.recommendCount));
        // Null recommended and favorite flags count as false. initialFavorite is recorded before
        // favoritedState is pushed, keeping the loaded value next to the live state.
        action.fragment.recommendedState.set(topicDetails.getRecommended() != null && topicDetails.getRecommended());
        action.fragment.initialFavorite = topicDetails.getFavorite() != null && topicDetails.getFavorite();
        action.fragment.favoritedState.set(action.fragment.initialFavorite);
        action.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public void call(TopicDetails topicDetails) {
        onDetails(topicDetails);
    }
}
