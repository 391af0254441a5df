/*
 * Builder callback that sets the empty-state icon to the follow-empty drawable, loaded through the
 * owning fragment's resources.
 */
package com.star.lottery.o2o.message.notice;

import com.star.lottery.o2o.core.widgets.stateviews.StateItemBuilder;
import com.star.lottery.o2o.message.R;

import rx.functions.Action1;

class FollowEmptyDrawableAction implements Action1<StateItemBuilder> {

    final BaseNoticeListFragment owner;

    FollowEmptyDrawableAction(BaseNoticeListFragment owner) {
        this.owner = owner;
    }

    public void applyEmptyDrawable(StateItemBuilder builder) {
        // The owner must be attached to a context here, because getResources() on a detached
        // fragment throws.
        builder.setIcon(owner.getResources().getDrawable(R.mipmap.forum_ic_follow_empty));
    }

    @Override
    public void call(StateItemBuilder stateItemBuilder) {
        applyEmptyDrawable(stateItemBuilder);
    }
}
