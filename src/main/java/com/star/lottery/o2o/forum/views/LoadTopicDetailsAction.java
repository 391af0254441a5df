/*
 * Loads the lightweight details of the fragment's current topic and binds them into the header
 * views this action holds. Each call starts a TopicDetailsLiteRequest for fragment.topicId. On
 * success, a TopicDetailsBinder reads this action's view fields. On failure, an ErrorHandler
 * reports a load-failure message against the fragment's activity.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.forum.requests.TopicDetailsLiteRequest;

import rx.functions.Action0;

class LoadTopicDetailsAction implements Action0 {
    final ForumTopicDetailsFragment fragment;
    final NetworkImageView avatarView;
    final LinearLayout tagLayout;
    final TextView nameView;
    final TextView dateView;
    final View divider;

    LoadTopicDetailsAction(ForumTopicDetailsFragment fragment,
                           NetworkImageView avatarView,
                           LinearLayout tagLayout,
                           TextView nameView,
                           TextView dateView,
                           View divider) {
        this.fragment = fragment;
        this.avatarView = avatarView;
        this.tagLayout = tagLayout;
        this.nameView = nameView;
        this.dateView = dateView;
        this.divider = divider;
    }

    @Override
    public void call() {
        // The subscription is stored in the fragment's actionSubscription rather than kept here,
        // so the fragment controls its lifetime.
        fragment.actionSubscription.set(TopicDetailsLiteRequest.create()
                .setTopicId(fragment.topicId).asBodyObservable()
                .subscribe(new TopicDetailsBinder(this), ErrorHandler.create(fragment.getActivity(), "获取观点信息失败")));
    }
}
