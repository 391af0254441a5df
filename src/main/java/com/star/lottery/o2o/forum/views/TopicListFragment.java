/*
 * Renders each list row, which can hold a topic, a comment or both, inside one reused
 * LinearLayout. The public bind hides every child first. Each private bind then finds its own
 * child view by id, inflating and adding it on first use, makes it visible and fills it. Topic
 * fields are filled by DateFormatter.bindTopicInfo, while comment fields are filled here: poster
 * badge, floor number, date, recommend count and icon, quote and content. Subclasses can turn off
 * avatar taps through isCanClickAvatar.
 */
package com.star.lottery.o2o.forum.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.widgets.textviews.ClickableLinkMovementMethod;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.ui.DateFormatter;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.models.TopicInfo;
import com.star.lottery.o2o.forum.models.TopicItemInfo;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;

public abstract class TopicListFragment extends TopicListBaseFragment<TopicViewHolder> {

    /**
     * Fills the comment part of a row. Holders are rebound for other items, so each field is set
     * or hidden on every bind.
     */
    private void bind(TopicViewHolder holder, TopicCommentInfo information, int index) {
        LinearLayout rootViewParent = (LinearLayout) holder.getRootView();
        View itemView = holder.getRootView().findViewById(R.id.forum_topic_comment_list_item);
        // The lookup finds nothing only before the comment layout has been added to this row;
        // after that the existing view is reused.
        if (itemView == null) {
            // Inflated without attaching, using the holder's parent for layout params, and then
            // added to the row explicitly.
            itemView = LayoutInflater.from(getActivity()).inflate(R.layout.forum_topic_comment_list_item, holder.getParent(), false);
            rootViewParent.addView(itemView);
        }
        // Needed because the public bind hides every child before each bind.
        itemView.setVisibility(View.VISIBLE);

        final NetworkImageView avatarImageView = (NetworkImageView) itemView.findViewById(R.id.core_topic_comment_list_item_avatar);
        // When a subclass returns false, no new avatar listener is set here.
        if (isCanClickAvatar()) {
            avatarImageView.setOnClickListener(new CommentAvatarClickListener(this, information));
        }
        // This reads getPoster() before the fuller check further down, so a comment with no poster
        // gets the default user avatar here.
        if (information.getPoster() != null && information.getPoster().getUserType() != null &&
                information.getPoster().getUserType() == UserType.Store.getId()) {
            // A poster whose type equals UserType.Store.getId() gets the store placeholder while
            // loading and on error.
            avatarImageView.setDefaultImageResId(R.mipmap.core_default_store_avatar);
            avatarImageView.setErrorImageResId(R.mipmap.core_default_store_avatar);
        } else {
            avatarImageView.setDefaultImageResId(R.mipmap.core_default_user_avatar);
            avatarImageView.setErrorImageResId(R.mipmap.core_default_user_avatar);
        }
        final TextView txtPosterNameTextView = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_poster_name);
        final TextView txtPostingIndexTextView = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_index);
        final TextView txtDatelineTextView = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_dateline);
        final TextView txtRecommendedCountTextView = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_recommended_count);

        final TextView quoteTextView = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_quote);
        quoteTextView.setMovementMethod(ClickableLinkMovementMethod.getInstance());

        View valueReplyListLayout = itemView.findViewById(R.id.core_topic_comment_list_item_content);
        // The reply-list area is always hidden here; the notify text below carries the content.
        valueReplyListLayout.setVisibility(View.GONE);

        TextView contentNotifyTextView = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_content_notify);
        // Made visible here and hidden again further down when the content is empty.
        contentNotifyTextView.setVisibility(View.VISIBLE);
        contentNotifyTextView.setMovementMethod(ClickableLinkMovementMethod.getInstance());

        itemView.findViewById(R.id.core_topic_comment_list_item_padding_view).setVisibility(View.GONE);

        // With no poster, the name text and avatar URL are cleared, so a recycled row never keeps
        // an earlier bind's poster.
        if (information.getPoster() != null) {
            // The avatar is loaded by URL through the shared image loader from RequestManager.
            avatarImageView.setImageUrl(information.getPoster().getAvatar(), RequestManager.getInstance().getImageLoader());
            String posterName = information.getPoster().getName();
            // getOfficial() is a Boolean, so it is null-checked before unboxing. Official wins
            // over store: a poster who is both gets only the official tag.
            if (information.getPoster().getOfficial() != null && information.getPoster().getOfficial()) {
                posterName += ForumTagUtil.getReeplaceText(getActivity().getString(R.string.forum_tag_official));
            } else if (information.getPoster().getUserType() != null &&
                    information.getPoster().getUserType() == UserType.Store.getId()) {
                posterName += ForumTagUtil.getReeplaceText(getActivity().getString(R.string.forum_tag_store));
            }
            txtPosterNameTextView.setText(ForumTagUtil.getTagString(getActivity(), posterName));
        } else {
            avatarImageView.setImageUrl(null, RequestManager.getInstance().getImageLoader());
            txtPosterNameTextView.setText("");
        }
        // Floor label, for example index 3 shows as "3楼".
        txtPostingIndexTextView.setText(information.getIndex() + "楼");
        // An empty formatted date hides the date view instead of leaving a blank gap.
        String dateText = DateFormatter.formatDate(information.getDateline()).toString();
        if (!TextUtils.isEmpty(dateText)) {
            txtDatelineTextView.setVisibility(View.VISIBLE);
            txtDatelineTextView.setText(dateText);
        } else {
            txtDatelineTextView.setVisibility(View.GONE);
        }
        // String.valueOf keeps setText from taking the count as a string resource id.
        txtRecommendedCountTextView.setText(String.valueOf(information.getRecommendedCount()));
        // isRecommended picks between the two icons, which are drawn to the left of the count.
        txtRecommendedCountTextView.setCompoundDrawablesWithIntrinsicBounds(
                getActivity().getResources().getDrawable(information.isRecommended() ? R.mipmap.forum_ic_recommended : R.mipmap.forum_ic_recommend),
                null, null, null);
        // With no quote the view is hidden; otherwise DateFormatter.bindQuote fills it before it
        // is shown.
        if (information.getQuote() == null) {
            quoteTextView.setVisibility(View.GONE);
        } else {
            DateFormatter.bindQuote(getActivity(), quoteTextView, information.getQuote());
            quoteTextView.setVisibility(View.VISIBLE);
        }
        // Null or empty content hides the notify text, undoing the VISIBLE set above.
        if (TextUtils.isEmpty(information.getContent())) {
            contentNotifyTextView.setVisibility(View.GONE);
        } else {
            contentNotifyTextView.setVisibility(View.VISIBLE);
            contentNotifyTextView.setText(DateFormatter.toRichText(getActivity(), information.getContent()));
        }
    }

    /**
     * Shows a topic row; the fields are filled by DateFormatter.bindTopicInfo.
     */
    private void bind(TopicViewHolder holder, TopicInfo information, int index) {
        // Like the comment bind, this reuses the topic child found by id, or inflates it and adds
        // it once.
        LinearLayout rootViewParent = (LinearLayout) holder.getRootView();
        View itemView = holder.getRootView().findViewById(R.id.topic_list_item);
        if (itemView == null) {
            itemView = LayoutInflater.from(getActivity()).inflate(R.layout.forum_topic_all_list_item, holder.getParent(), false);
            rootViewParent.addView(itemView);
        }
        itemView.setVisibility(View.VISIBLE);
        NetworkImageView avatarImageView = (NetworkImageView) itemView.findViewById(R.id.core_topic_all_list_item_avatar);
        // Same avatar tap rule as comment rows.
        if (isCanClickAvatar()) {
            avatarImageView.setOnClickListener(new TopicAvatarClickListener(this, information));
        }
        TextView txtPosterName = (TextView) itemView.findViewById(R.id.core_topic_all_list_item_poster_name);
        TextView txtDateline = (TextView) itemView.findViewById(R.id.core_topic_all_list_item_dateline);
        TextView txtCommentCount = (TextView) itemView.findViewById(R.id.core_topic_all_list_item_comment_count);
        TextView txtRecommendedCount = (TextView) itemView.findViewById(R.id.core_topic_all_list_item_recommended_count);
        TextView txtSubject = (TextView) itemView.findViewById(R.id.core_topic_all_list_item_subject);
        TextView txtContent = (TextView) itemView.findViewById(R.id.core_topic_all_list_item_preview);
        txtContent.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        LinearLayout imagesContainer = (LinearLayout) itemView.findViewById(R.id.core_topic_all_list_item_images_container);
        DateFormatter.bindTopicInfo(getActivity(), information, avatarImageView, txtPosterName, txtDateline, txtCommentCount, txtRecommendedCount, txtSubject, txtContent, imagesContainer);
    }

    @Override
    public void bind(TopicViewHolder holder, TopicItemInfo information, int index) {
        // Hides every child, so a row reused from another kind of item shows only what this item
        // has; an item with neither topic nor comment stays blank.
        LinearLayout rootViewParent = (LinearLayout) holder.getRootView();
        for (int i = 0; i < rootViewParent.getChildCount(); i++) {
            rootViewParent.getChildAt(i).setVisibility(View.GONE);
        }
        // Each private bind unhides only its own child, so an item with both a topic and a comment
        // shows both.
        if (information.getTopicInfo() != null) {
            bind(holder, information.getTopicInfo(), index);
        }
        if (information.getCommentInfo() != null) {
            bind(holder, information.getCommentInfo(), index);
        }
    }

    @Override
    public TopicViewHolder create(ViewGroup parent) {
        // Inflated without attaching; the parent is kept in the holder so the private binds can
        // inflate child layouts against it.
        return new TopicViewHolder(this, parent, LayoutInflater.from(parent.getContext()).inflate(R.layout.forum_topic_list_item, parent, false));
    }

    /**
     * Avatar taps are on by default; a subclass returning false skips setting the listeners.
     */
    protected boolean isCanClickAvatar() {
        return true;
    }
}
