package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.widgets.stateviews.StateItemBuilder;
import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

/**
 * Rx callback that gives the empty-state item of a FollowerListFragment the follow-empty icon,
 * loading the drawable from that fragment's resources each time it is called.
 */
class FollowerEmptyAction implements Action1 {

    final FollowerListFragment fragment;

    FollowerEmptyAction(FollowerListFragment fragment) {
        this.fragment = fragment;
    }

    public void setEmptyImage(StateItemBuilder builder) {
        builder.setIcon(fragment.getResources().getDrawable(R.mipmap.forum_ic_follow_empty));
    }

    @Override
    public void call(Object o) {
        // The cast assumes the state view always hands a StateItemBuilder to this action; any
        // other argument fails with ClassCastException.
        setEmptyImage((StateItemBuilder) o);
    }
}
