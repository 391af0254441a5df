/*
 * List item holder for notices that keeps the owning NoticeListFragment and the container given at
 * construction; getContainer exposes the container.
 */
package com.star.lottery.o2o.message.notice;

import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.forum.widgets.holder.TaggedViewHolder;
import com.star.lottery.o2o.message.models.NoticeInfo;

public class NoticeViewHolder extends TaggedViewHolder<View, NoticeInfo> {

    final NoticeListFragment owner;

    private ViewGroup container;

    public NoticeViewHolder(NoticeListFragment owner, ViewGroup container, View rootView) {
        super(rootView);
        this.owner = owner;
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
