/*
 * Applies a CommentUpdateEvent to one row of a topic list. The event's position indexes into the
 * fragment's items, the topic's comment and recommended counts are overwritten from the event, and
 * then the list is redrawn.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.forum.codes.CommentUpdateEvent;
import com.star.lottery.o2o.forum.models.TopicItemInfo;

import rx.functions.Action1;

class CommentEventAction implements Action1<CommentUpdateEvent> {
    final TopicListBaseFragment fragment;

    CommentEventAction(TopicListBaseFragment fragment) {
        this.fragment = fragment;
    }

    public void onCommentUpdate(CommentUpdateEvent event) {
        int position = event.getPosition();
        // Nothing changes and no refresh happens if the position is at or past the item count, the
        // item is null, or the item has no topic info.
        if (position < fragment.getItemCount()) {
            if (fragment.getItem(position) != null) {
                if (((TopicItemInfo) fragment.getItem(position)).getTopicInfo() != null) {
                    ((TopicItemInfo) fragment.getItem(position)).getTopicInfo().setCommentCount(event.getCommentCount());
                    ((TopicItemInfo) fragment.getItem(position)).getTopicInfo().setRecommendedCount(event.getRecommendedCount());
                    fragment.refreshUi();
                }
            }
        }
    }

    @Override
    public void call(CommentUpdateEvent event) {
        onCommentUpdate(event);
    }
}
