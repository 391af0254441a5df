/*
 * Holds the views of one comment row, looked up once by id in the constructor and exposed through
 * plain getters for TopicCommentViewFactory.bind to fill. The avatar listener is handed the holder
 * itself, not a comment, because it reads whichever comment was bound last at the moment of the
 * tap.
 */
package com.star.lottery.o2o.forum.ui;

import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.widgets.textviews.ClickableLinkMovementMethod;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.widgets.holder.TaggedViewHolder;

import rx.functions.Action1;

public class TopicCommentViewHolder extends TaggedViewHolder<View, TopicCommentInfo> {

    private final NetworkImageView avatar;

    private final TextView posterName;

    private final TextView index;

    private final TextView dateline;

    private final TextView recommendedCount;

    private final TextView quote;

    private final TextView content;

    public TopicCommentViewHolder(View itemView, Action1<Integer> avatarClickAction) {
        super(itemView);
        this.avatar = (NetworkImageView) itemView.findViewById(R.id.core_topic_comment_list_item_avatar);
        // Set up here, before any value is bound; a tap before the first bind reads whatever
        // getValue then returns.
        this.avatar.setOnClickListener(new AvatarClickListener(this, avatarClickAction));
        this.posterName = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_poster_name);
        this.index = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_index);
        this.dateline = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_dateline);
        this.recommendedCount = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_recommended_count);
        this.quote = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_quote);
        // A TextView hands taps to the ClickableSpan objects in its text only through a movement
        // method; quote and content carry the user and link spans that toRichText produces.
        this.quote.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        this.content = (TextView) itemView.findViewById(R.id.core_topic_comment_list_item_content);
        this.content.setMovementMethod(ClickableLinkMovementMethod.getInstance());
    }

    public NetworkImageView avatar() {
        return avatar;
    }

    public TextView posterName() {
        return posterName;
    }

    public TextView index() {
        return index;
    }

    public TextView dateline() {
        return dateline;
    }

    public TextView recommendedCount() {
        return recommendedCount;
    }

    public TextView quote() {
        return quote;
    }

    public TextView content() {
        return content;
    }
}
