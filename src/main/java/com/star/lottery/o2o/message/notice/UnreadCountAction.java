/*
 * Toggles the unread chat badge from an integer count: a positive count shows it and zero or below
 * hides it. A null count would fail on unboxing.
 */
package com.star.lottery.o2o.message.notice;

import android.view.View;

import rx.functions.Action1;

class UnreadCountAction implements Action1<Integer> {

    final MessageMainFragment owner;

    final View tagView;

    UnreadCountAction(MessageMainFragment owner, View tagView) {
        this.owner = owner;
        this.tagView = tagView;
    }

    @Override
    public void call(Integer count) {
        tagView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
