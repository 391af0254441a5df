/*
 * Logged-in notice list: creates row holders, binds each NoticeInfo into a row and routes row
 * clicks to topic details. A row is one vertical LinearLayout; the topic, comment and dynamic
 * sub-views are each inflated into it the first time a notice bound to that row needs one, and
 * kept there for reuse. Binding first hides every child, then shows and fills only the parts whose
 * payload is non-null, so a recycled row never shows leftovers from an earlier notice. The
 * overridden create, bind and onItemClick cast the untyped holders and items and delegate to the
 * typed methods here.
 */
package com.star.lottery.o2o.message.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.imageviews.CircleImageView;
import com.star.lottery.o2o.core.widgets.textviews.ClickableLinkMovementMethod;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.models.TopicInfo;
import com.star.lottery.o2o.forum.ui.DateFormatter;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;
import com.star.lottery.o2o.forum.views.ForumTopicDetailsFragment;
import com.star.lottery.o2o.message.R;
import com.star.lottery.o2o.message.models.DynamicInfo;
import com.star.lottery.o2o.message.models.NoticeInfo;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class NoticeListFragment extends BaseNoticeListFragment {

    /**
     * Cached root: onCreateView inflates it only once, so a recreated view hierarchy gets the same
     * View object back rather than a fresh one.
     */
    private View rootView;
    private Subscription subscription = Subscriptions.empty();

    public static NoticeListFragment newInstance() {
        return new NoticeListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.message_notice_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscription = new CompositeSubscription();
    }

    /**
     * Fills the comment part of a row. The sub-view is looked up inside the row and inflated only
     * for the first comment bound to that row; after that every field is written or hidden on each
     * call, because the same sub-view is reused across different notices.
     */
    private void bindCommentItem(NoticeViewHolder holder, TopicCommentInfo commentInfo, int position) {
        // The lookup relies on the inflated layout's root carrying this id; if it did not, every
        // bind would append another copy of the comment layout to the row.
        View topicCommentItem = holder.getRootView().findViewById(R.id.forum_topic_comment_list_item);
        if (topicCommentItem == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflated with attachToRoot false so it gets layout params from the container, then
            // added to the row by hand, which appends it after any children already there.
            topicCommentItem = inflater.inflate(R.layout.forum_topic_comment_list_item, holder.getContainer(), false);
            ((LinearLayout) holder.getRootView()).addView(topicCommentItem);
        }
        // Undoes the GONE set by the hide-all loop in bindNotice.
        topicCommentItem.setVisibility(View.VISIBLE);
        final NetworkImageView ivTopicPosterAvatar =
                (NetworkImageView) topicCommentItem.findViewById(R.id.core_topic_comment_list_item_avatar);
        // Placeholder and error images follow the poster's type: a store poster gets the store
        // avatar, anything else, including a null poster or a null type, gets the user avatar. The
        // null checks come first because comparing the boxed type with an int unboxes it.
        if (commentInfo.getPoster() != null && commentInfo.getPoster().getUserType() != null && commentInfo.getPoster().getUserType() == UserType.Store.getId()) {
            ivTopicPosterAvatar.setDefaultImageResId(R.mipmap.core_default_store_avatar);
            ivTopicPosterAvatar.setErrorImageResId(R.mipmap.core_default_store_avatar);
        } else {
            ivTopicPosterAvatar.setDefaultImageResId(R.mipmap.core_default_user_avatar);
            ivTopicPosterAvatar.setErrorImageResId(R.mipmap.core_default_user_avatar);
        }
        //跳转到个人主页
        ivTopicPosterAvatar.setOnClickListener(new TopicCommentClickListener(this, commentInfo));
        final TextView tvTopicPosterName =
                (TextView) topicCommentItem.findViewById(R.id.core_topic_comment_list_item_poster_name);
        final TextView tvCommentIndex =
                (TextView) topicCommentItem.findViewById(R.id.core_topic_comment_list_item_index);
        final TextView tvCommentDateline =
                (TextView) topicCommentItem.findViewById(R.id.core_topic_comment_list_item_dateline);
        final TextView tvRecommendedCount =
                (TextView) topicCommentItem.findViewById(R.id.core_topic_comment_list_item_recommended_count);
        final TextView tvCommentQuote =
                (TextView) topicCommentItem.findViewById(R.id.core_topic_comment_list_item_quote);
        tvCommentQuote.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        final TextView tvCommentContent =
                (TextView) topicCommentItem.findViewById(R.id.core_topic_comment_list_item_content);
        tvCommentContent.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        final View vCommentPaddingView =
                topicCommentItem.findViewById(R.id.core_topic_comment_list_item_padding_view);
        // The padding view is hidden for every comment shown in this list.
        vCommentPaddingView.setVisibility(View.GONE);


        // Avatar and name are set only when a poster exists; otherwise they are cleared, so the
        // recycled views never keep what they last showed.
        if (commentInfo.getPoster() != null) {
            ivTopicPosterAvatar.setImageUrl(commentInfo.getPoster().getAvatar(), RequestManager.getInstance().getImageLoader());
            String name = commentInfo.getPoster().getName();
            // Official takes priority over store, so a poster that is both gets only the official
            // tag appended; a plain user's name is passed to getTagString unchanged.
            if (commentInfo.getPoster().getOfficial() != null && commentInfo.getPoster().getOfficial()) {
                name = name + ForumTagUtil.getReeplaceText(getActivity().getString(R.string.forum_tag_official));
            } else if (commentInfo.getPoster().getUserType() != null && commentInfo.getPoster().getUserType().intValue() == UserType.Store.getId()) {
                name = name + ForumTagUtil.getReeplaceText(getActivity().getString(R.string.forum_tag_store));
            }
            tvTopicPosterName.setText(ForumTagUtil.getTagString(getActivity(), name));
        } else {
            ivTopicPosterAvatar.setImageUrl(null, RequestManager.getInstance().getImageLoader());
            tvTopicPosterName.setText("");
        }
        // Plain string concatenation, so an index of 3 yields the text 3 followed by the fixed
        // suffix.
        tvCommentIndex.setText(commentInfo.getIndex() + "楼");
        final String dateline =
                DateFormatter.formatDate(commentInfo.getDateline()).toString();
        // An empty formatted date hides the date view instead of leaving a blank gap.
        if (!TextUtils.isEmpty(dateline)) {
            tvCommentDateline.setVisibility(View.VISIBLE);
            tvCommentDateline.setText(dateline);
        } else {
            tvCommentDateline.setVisibility(View.GONE);
        }
        tvRecommendedCount.setText(String.valueOf(commentInfo.getRecommendedCount()));
        // The icon is picked from the same comment: forum_ic_recommended when isRecommended() is
        // true, forum_ic_recommend otherwise, set as the left compound drawable with the other
        // three sides cleared.
        tvRecommendedCount.setCompoundDrawablesWithIntrinsicBounds(
                getActivity().getResources().getDrawable(
                        commentInfo.isRecommended()
                                ? R.mipmap.forum_ic_recommended
                                : R.mipmap.forum_ic_recommend),
                null,
                null,
                null);
        // A missing quote hides the quote view; otherwise the quote is bound first and then shown.
        if (null == commentInfo.getQuote()) {
            tvCommentQuote.setVisibility(View.GONE);
        } else {
            DateFormatter.bindQuote(getActivity(), tvCommentQuote, commentInfo.getQuote());
            tvCommentQuote.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats null and empty content alike, so either hides the body text.
        if (TextUtils.isEmpty(commentInfo.getContent())) {
            tvCommentContent.setVisibility(View.GONE);
        } else {
            tvCommentContent.setVisibility(View.VISIBLE);
            tvCommentContent.setText(DateFormatter.toRichText(getActivity(), commentInfo.getContent()));
        }
    }

    /**
     * Fills the topic part of a row, inflating it once per recycled row;
     * DateFormatter.bindTopicInfo fills all the fields.
     */
    private void bindTopicItem(NoticeViewHolder holder, TopicInfo topicInfo, int position) {
        // Same lookup rule as the comment part: the topic layout's root must carry this id, or
        // each bind adds another copy.
        View forumTopicListItem = holder.getRootView().findViewById(R.id.topic_list_item);
        if (forumTopicListItem == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            forumTopicListItem = inflater.inflate(R.layout.forum_topic_all_list_item, holder.getContainer(), false);
            ((LinearLayout) holder.getRootView()).addView(forumTopicListItem);
        }
        forumTopicListItem.setVisibility(View.VISIBLE);
        final NetworkImageView ivTopicPosterAvatar =
                (NetworkImageView) forumTopicListItem.findViewById(R.id.core_topic_all_list_item_avatar);
        final TextView tvTopicPosterName =
                (TextView) forumTopicListItem.findViewById(R.id.core_topic_all_list_item_poster_name);
        final TextView tvTopicDateline =
                (TextView) forumTopicListItem.findViewById(R.id.core_topic_all_list_item_dateline);
        final TextView tvTopicCommentCount =
                (TextView) forumTopicListItem.findViewById(R.id.core_topic_all_list_item_comment_count);
        final TextView tvTopicRecommendedCount =
                (TextView) forumTopicListItem.findViewById(R.id.core_topic_all_list_item_recommended_count);
        final TextView tvTopicSubject =
                (TextView) forumTopicListItem.findViewById(R.id.core_topic_all_list_item_subject);
        final TextView tvTopicPreview =
                (TextView) forumTopicListItem.findViewById(R.id.core_topic_all_list_item_preview);
        tvTopicPreview.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        final LinearLayout vTopicImagesContainer =
                (LinearLayout) forumTopicListItem.findViewById(R.id.core_topic_all_list_item_images_container);
        // The avatar listener is rebuilt on every bind, so a recycled row's avatar always refers
        // to the topic currently shown.
        ivTopicPosterAvatar.setOnClickListener(new TopicClickListener(this, topicInfo));
        DateFormatter.bindTopicInfo(
                getActivity(),
                topicInfo,
                ivTopicPosterAvatar,
                tvTopicPosterName,
                tvTopicDateline,
                tvTopicCommentCount,
                tvTopicRecommendedCount,
                tvTopicSubject,
                tvTopicPreview,
                vTopicImagesContainer
        );
    }

    /**
     * Fills the dynamic part of a row with the same find-or-inflate pattern as the comment part.
     * Avatar defaults, poster-name tagging and the empty-date rule follow bindCommentItem, while
     * subject and preview are rich text and each is shown only when non-empty.
     */
    private void bindDynamicItem(NoticeViewHolder holder, DynamicInfo dynamicInfo, int position) {
        // As with the other parts, the dynamic layout's root must carry this id, or each bind adds
        // another copy to the row.
        View messageDynamicItem = holder.getRootView().findViewById(R.id.message_dynamic_item);
        if (messageDynamicItem == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            messageDynamicItem = inflater.inflate(R.layout.message_dynamic_item, holder.getContainer(), false);
            ((LinearLayout) holder.getRootView()).addView(messageDynamicItem);
        }
        // Undoes the GONE set by the hide-all loop in bindNotice.
        messageDynamicItem.setVisibility(View.VISIBLE);
        final CircleImageView ivAvatar =
                (CircleImageView) messageDynamicItem.findViewById(R.id.core_avatar);
        // Store posters get the store placeholder; a null poster or null type falls back to the
        // user placeholder.
        if (dynamicInfo.getPoster() != null && dynamicInfo.getPoster().getUserType() != null && dynamicInfo.getPoster().getUserType() == UserType.Store.getId()) {
            ivAvatar.setDefaultImageResId(R.mipmap.core_default_store_avatar);
            ivAvatar.setErrorImageResId(R.mipmap.core_default_store_avatar);
        } else {
            ivAvatar.setDefaultImageResId(R.mipmap.core_default_user_avatar);
            ivAvatar.setErrorImageResId(R.mipmap.core_default_user_avatar);
        }
        //跳转到个人主页
        ivAvatar.setOnClickListener(new DynamicClickListener(this, dynamicInfo));
        final TextView posterName =
                (TextView) messageDynamicItem.findViewById(R.id.core_poster_name);
        final TextView dateline =
                (TextView) messageDynamicItem.findViewById(R.id.core_dateline);
        final TextView subject =
                (TextView) messageDynamicItem.findViewById(R.id.core_quote_subject);
        subject.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        final TextView preview =
                (TextView) messageDynamicItem.findViewById(R.id.core_notice_common_item_preview);
        preview.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        // Without a poster both the image URL and the name are cleared, so a reused row shows no
        // avatar or name from an earlier dynamic.
        if (dynamicInfo.getPoster() != null) {
            ivAvatar.setImageUrl(dynamicInfo.getPoster().getAvatar(), RequestManager.getInstance().getImageLoader());
            String name = dynamicInfo.getPoster().getName();
            // Official wins over store here too, so a poster that is both shows only the official
            // tag.
            if (dynamicInfo.getPoster().getOfficial() != null && dynamicInfo.getPoster().getOfficial()) {
                name = name + ForumTagUtil.getReeplaceText(getActivity().getString(R.string.forum_tag_official));
            } else if (dynamicInfo.getPoster().getUserType() != null && dynamicInfo.getPoster().getUserType().intValue() == UserType.Store.getId()) {
                name = name + ForumTagUtil.getReeplaceText(getActivity().getString(R.string.forum_tag_store));
            }
            posterName.setText(ForumTagUtil.getTagString(getActivity(), name));
        } else {
            ivAvatar.setImageUrl(null, RequestManager.getInstance().getImageLoader());
            posterName.setText("");
        }
        final String dateText =
                DateFormatter.formatDate(dynamicInfo.getDateline()).toString();
        // An empty formatted date hides the date view.
        if (!TextUtils.isEmpty(dateText)) {
            dateline.setVisibility(View.VISIBLE);
            dateline.setText(dateText);
        } else {
            dateline.setVisibility(View.GONE);
        }
        // Subject and preview are decided independently; a dynamic with only a preview shows the
        // preview and hides the subject view.
        if (!TextUtils.isEmpty(dynamicInfo.getSubject())) {
            subject.setVisibility(View.VISIBLE);
            subject.setText(DateFormatter.toRichText(getActivity(), dynamicInfo.getSubject()));
        } else {
            subject.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dynamicInfo.getPreview())) {
            preview.setVisibility(View.VISIBLE);
            preview.setText(DateFormatter.toRichText(getActivity(), dynamicInfo.getPreview()));
        } else {
            preview.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the row layout into a new holder; the topic, comment and dynamic parts are added to
     * it later, during binding.
     */
    public NoticeViewHolder createViewHolder(ViewGroup container) {
        return new NoticeViewHolder(this, container,
                LayoutInflater.from(container.getContext()).inflate(R.layout.message_all_list_item, container, false));
    }

    /**
     * The root is cast to LinearLayout, so the row layout's root must be one. A notice with
     * several payloads shows several stacked parts; one with no payload leaves every child of the
     * row hidden.
     */
    public void bindNotice(NoticeViewHolder holder, NoticeInfo item, int position) {
        LinearLayout root = (LinearLayout) holder.getRootView();
        // The hide-all pass runs first, so parts left by a notice bound earlier to this holder
        // disappear unless the current notice has them too.
        for (int i = 0; i < root.getChildCount(); i++) {
            root.getChildAt(i).setVisibility(View.GONE);
        }
        // Each payload is checked on its own rather than with else-if, so every non-null payload
        // is shown.
        if (null != item.getTopicInfo()) {
            bindTopicItem(holder, item.getTopicInfo(), position);
        }
        if (null != item.getCommentInfo()) {
            bindCommentItem(holder, item.getCommentInfo(), position);
        }
        if (null != item.getDynamicInfo()) {
            bindDynamicItem(holder, item.getDynamicInfo(), position);
        }
    }

    /**
     * Click targets are checked in the order comment, topic, dynamic. A comment opens its parent
     * topic by topicId, a topic opens by its own id, and a dynamic opens by its id only when its
     * type is 1 or 2. A null item, a null type or any other type does nothing. The list position
     * is passed along with each intent.
     */
    protected void onNoticeClick(NoticeInfo item, int position) {
        if (item != null) {
            if (item.getCommentInfo() != null) {
                startActivity(ForumTopicDetailsFragment.newIntent(
                        item.getCommentInfo().getTopicId(), position));
            } else if (item.getTopicInfo() != null) {
                startActivity(ForumTopicDetailsFragment.newIntent(
                        item.getTopicInfo().getId(), position));
            } else if (item.getDynamicInfo() != null) {
                if (item.getDynamicInfo().getType() != null) {
                    if (item.getDynamicInfo().getType().intValue() == 1) {
                        startActivity(ForumTopicDetailsFragment.newIntent(
                                item.getDynamicInfo().getId(), position));
                    } else if (item.getDynamicInfo().getType().intValue() == 2) {
                        startActivity(ForumTopicDetailsFragment.newIntent(
                                item.getDynamicInfo().getId(), position));
                    } else if (item.getDynamicInfo().getType().intValue() == 3) {
                        // type 3 is not handled
                    }
                }
            }
        }
    }


    /**
     * The casts assume every holder came from createViewHolder and every item is a NoticeInfo;
     * anything else throws ClassCastException.
     */
    @Override
    public void bind(BaseViewHolder2 holder, Object item, int position) {
        bindNotice(
                (NoticeViewHolder) holder,
                (NoticeInfo) item,
                position
        );
    }

    @Override
    public BaseViewHolder2 create(ViewGroup container) {
        return createViewHolder(container);
    }

    /**
     * A null item passes the cast and is then ignored by onNoticeClick.
     */
    @Override
    protected void onItemClick(Object item, int position) {
        onNoticeClick((NoticeInfo) item, position);
    }
}
