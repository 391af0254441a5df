/*
 * Supplies the empty-topic icon to a state view item builder, reading the drawable through the
 * owning topic list fragment's resources. UserTopicListFragment applies it to its READY state
 * item.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.core.widgets.stateviews.StateItemBuilder;
import com.star.lottery.o2o.member.R;

import rx.functions.Action1;

class EmptyIconAction implements Action1<StateItemBuilder> {

    final UserTopicListFragment fragment;

    EmptyIconAction(UserTopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(StateItemBuilder builder) {
        builder.setIcon(fragment.getResources().getDrawable(R.mipmap.forum_ic_topic_empty));
    }
}
