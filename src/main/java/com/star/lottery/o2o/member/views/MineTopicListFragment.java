/*
 * Topic list that shows the current user's own created topics, using the mineCreate request
 * params. It loads as soon as it is created, disables avatar clicks, and supplies its own
 * empty-list text and ready-state icon on top of TopicListFragment's behaviour.
 */
package com.star.lottery.o2o.member.views;

import android.view.ViewGroup;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.core.widgets.stateviews.StateItemBuilder;
import com.star.lottery.o2o.forum.requests.TopicListRequest;
import com.star.lottery.o2o.forum.views.TopicListFragment;
import com.star.lottery.o2o.member.R;

import rx.functions.Action1;

public class MineTopicListFragment extends TopicListFragment implements MarkerInterface {

    @Override
    protected boolean isCanClickAvatar() {
        return false;
    }

    @Override
    protected boolean isLoadOnCreated () {
        return true ;
    }

    @Override
    protected CharSequence getEmptyTips() {
        return "您还没有发表观点或评论" ;
    }

    @Override
    protected SimpleStateView getStateView(ViewGroup container) {
        // Reuses the parent's state view and only changes the READY item's icon; the other states
        // keep the parent's settings.
        final SimpleStateView stateView = super.getStateView(container);

        stateView.updateStateItem(State.READY, new Action1<StateItemBuilder>() {
            @Override
            public void call(StateItemBuilder stateItemBuilder) {
                stateItemBuilder.setIcon(getResources().getDrawable(R.mipmap.forum_ic_topic_empty));
            }
        });

        return stateView ;
    }

    @Override
    protected TopicListRequest.Params getTopicListRequestParams() {
        return TopicListRequest.Params.mineCreate() ;
    }
}
