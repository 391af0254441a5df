/*
 * Shows or hides a wonderful-comment view on topic details based on a CommentCountEvent, such as
 * the one WonderfulCommentFragment posts after each load.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

class WonderfulCountAction implements Action1<CommentCountEvent> {
    final ForumTopicDetailsFragment fragment;
    final View view;
    final TextView textView;

    WonderfulCountAction(ForumTopicDetailsFragment fragment, View view, TextView textView) {
        this.fragment = fragment;
        this.view = view;
        this.textView = textView;
    }

    public void onEvent(CommentCountEvent event) {
        // A count of 0 hides the whole view. Any other count, for example 3, is passed with the
        // wonderful-comment title to buildCountLabel, and the text is set before the view becomes
        // visible.
        if (event.getCount() == 0)
            view.setVisibility(View.GONE);
        else {
            textView.setText(fragment.buildCountLabel(fragment.getString(R.string.forum_topic_wonderful_comment), event.getCount()));
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void call(CommentCountEvent event) {
        onEvent(event);
    }
}
