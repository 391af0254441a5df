/*
 * Base for paged topic lists. Subclasses supply only the request params; this class builds the
 * TopicListRequest, inflates the shared layout, and sets the divider, empty state and item clicks.
 * On view creation it subscribes a CommentEventAction to CommentUpdateEvent on the global
 * EventBus. That action writes the new counts into the row at the event's position and then calls
 * refreshUi.
 */
package com.star.lottery.o2o.forum.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.reactive.EventBus;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.codes.CommentUpdateEvent;
import com.star.lottery.o2o.forum.models.TopicItemInfo;
import com.star.lottery.o2o.forum.models.TopicList;
import com.star.lottery.o2o.forum.requests.TopicListRequest;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class TopicListBaseFragment<VIEW_HOLDER extends BaseViewHolder2<? extends View>> extends BaseListFragment<VIEW_HOLDER, TopicItemInfo, TopicList> {
    /**
     * Holds the current EventBus subscription. It starts empty so that the first onViewCreated can
     * unsubscribe it without a null check.
     */
    private Subscription _subscription = Subscriptions.empty();

    /**
     * Called from createRequest; the params returned decide which topics the list requests.
     */
    protected abstract TopicListRequest.Params getTopicListRequestParams();

    @Override
    protected BasePagingLotteryRequest<TopicList, ?> createRequest() {
        return TopicListRequest.create().setParams(getTopicListRequestParams());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forum_topic, container, false);
    }

    @Override
    protected Drawable getListDivider() {
        return getResources().getDrawable(R.drawable.core_list_wide_separator);
    }

    @Override
    protected boolean isItemClickable() {
        return true;
    }

    @Override
    protected boolean isLoadOnCreated() {
        return false;
    }

    @Override
    protected void onItemClick(TopicItemInfo topicItemInfo, int position) {
        // A null item is ignored. An entry with comment info opens the details of the topic that
        // comment belongs to, and comment info wins over topic info. Entries with neither do
        // nothing. The list position is passed along in both cases.
        if (topicItemInfo == null)
            return;

        if (topicItemInfo.getCommentInfo() != null)
            startFragment(R.string.forum_topic_details,
                    ForumTopicDetailsFragment.class,
                    ForumTopicDetailsFragment.buildArguments(topicItemInfo.getCommentInfo().getTopicId(), position));
        else if (topicItemInfo.getTopicInfo() != null)
            startFragment(R.string.forum_topic_details,
                    ForumTopicDetailsFragment.class,
                    ForumTopicDetailsFragment.buildArguments(topicItemInfo.getTopicInfo().getId(), position));
    }

    @Override
    protected SimpleStateView getStateView(ViewGroup contentView) {
        SimpleStateView stateView = super.getStateView(contentView);
        // Attaches TopicEmptyStateAction to State.READY so that state item shows the topic-empty
        // icon.
        stateView.updateStateItem(State.READY, new TopicEmptyStateAction(this));
        return stateView;
    }

    @Override
    protected CharSequence getEmptyTips() {
        return "暂无观点";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CompositeSubscription subscription = new CompositeSubscription();
        // The old subscription is dropped before the new one is stored, so a recreated view leaves
        // only one CommentUpdateEvent listener.
        _subscription.unsubscribe();
        _subscription = subscription;
        EventBus eventBus = EventBus.getInstance();
        subscription.add(eventBus.eventsOf(CommentUpdateEvent.class).subscribe(new CommentEventAction(this)));
    }

    @Override
    public void onDestroy() {
        // Unsubscribing here ends the EventBus listener together with the fragment.
        _subscription.unsubscribe();
        super.onDestroy();
    }
}
