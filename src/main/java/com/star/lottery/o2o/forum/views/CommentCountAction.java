/*
 * Reacts to an IntegerEvent on the fragment's event bus. It stores the value as the topic's
 * comment count, broadcasts the counts app-wide and relabels the regular comment title.
 */
package com.star.lottery.o2o.forum.views;

import android.widget.TextView;

import com.star.lottery.o2o.core.events.IntegerEvent;
import com.star.lottery.o2o.core.reactive.EventBus;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.codes.CommentUpdateEvent;

import rx.functions.Action1;

class CommentCountAction implements Action1<IntegerEvent> {
    final ForumTopicDetailsFragment fragment;
    final TextView countView;

    CommentCountAction(ForumTopicDetailsFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.countView = textView;
    }

    @Override
    public void call(IntegerEvent integerEvent) {
        fragment.commentCount = integerEvent.getValue();
        // The global event carries itemId with both counts, so other screens showing this item can
        // update. recommendCount is whatever was last stored on the fragment.
        EventBus.getInstance().post(CommentUpdateEvent.create(fragment.itemId, fragment.commentCount, fragment.recommendCount));
        countView.setText(fragment.buildCountLabel(fragment.getString(R.string.forum_topic_comment), fragment.commentCount));
    }
}
