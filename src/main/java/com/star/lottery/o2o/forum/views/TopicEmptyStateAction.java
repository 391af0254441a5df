/*
 * Customises the state item that TopicListBaseFragment registers for State.READY in getStateView.
 * It sets the forum's topic-empty icon, loaded through the fragment's resources, and touches
 * nothing else on the builder.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.widgets.stateviews.StateItemBuilder;
import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

class TopicEmptyStateAction implements Action1<StateItemBuilder> {
    final TopicListBaseFragment fragment;

    TopicEmptyStateAction(TopicListBaseFragment fragment) {
        this.fragment = fragment;
    }

    public void onStateItem(StateItemBuilder builder) {
        builder.setIcon(fragment.getResources().getDrawable(R.mipmap.forum_ic_topic_empty));
    }

    @Override
    public void call(StateItemBuilder builder) {
        onStateItem(builder);
    }
}
