/*
 * Holds one list row's root view and remembers the list's parent ViewGroup, which
 * TopicListFragment's binds use when inflating the topic and comment layouts for the row.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.forum.models.TopicItemInfo;
import com.star.lottery.o2o.forum.widgets.holder.TaggedViewHolder;

public class TopicViewHolder extends TaggedViewHolder<View, TopicItemInfo> {

    final TopicListFragment adapter;

    /**
     * This is the container passed to create(), not necessarily the root view's own parent.
     */
    private ViewGroup parent;

    public TopicViewHolder(TopicListFragment adapter, ViewGroup parent, View rootView) {
        super(rootView);
        this.adapter = adapter;
        this.parent = parent;
    }

    public ViewGroup getParent() {
        return parent;
    }
}
