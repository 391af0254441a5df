/*
 * Lists the wonderful comments of one topic. The topic id arrives in the arguments, survives
 * recreation through the saved state, and feeds TopicWonderfulCommentListRequest. The
 * TopicCommentInfo array the request returns becomes a list in parseList, and bind renders each
 * entry through TopicCommentViewFactory. Each finished load posts the item count as a
 * CommentCountEvent on the fragment's event bus.
 */
package com.star.lottery.o2o.forum.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.utils.ListUtil;
import com.star.lottery.o2o.core.views.ListPageFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.requests.TopicWonderfulCommentListRequest;
import com.star.lottery.o2o.forum.ui.TopicCommentViewFactory;
import com.star.lottery.o2o.forum.ui.TopicCommentViewHolder;

import java.util.List;

public class WonderfulCommentFragment extends ListPageFragment {

    /**
     * This is zero until onParseArguments runs. It stays zero if no bundle carries TOPIC_ID, since
     * Bundle.getInt then returns 0.
     */
    private int topicId;

    public static WonderfulCommentFragment newInstance(int topicId) {
        WonderfulCommentFragment fragment = new WonderfulCommentFragment();
        fragment.setArguments(createArguments(topicId));
        return fragment;
    }

    /**
     * The TOPIC_ID key must match the one written in onSaveInstanceState and read in
     * onParseArguments.
     */
    protected static Bundle createArguments(int topicId) {
        Bundle bundle = new Bundle();
        bundle.putInt("TOPIC_ID", topicId);
        return bundle;
    }

    public TopicCommentViewHolder createViewHolder(ViewGroup parent) {
        // Each view holder gets a UserProfileAction bound to this fragment, so a user id coming
        // from a row opens that user's profile.
        return TopicCommentViewFactory.create(parent, new UserProfileAction(this));
    }

    @Override
    public BaseViewHolder2 create(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    protected Drawable createSeparator() {
        return null;
    }

    @Override
    protected LotteryRequest<TopicCommentInfo[]> createRequest() {
        return TopicWonderfulCommentListRequest.create().setTopicId(topicId);
    }

    @Override
    protected SimpleStateView getStateView(ViewGroup contentView) {
        SimpleStateView stateView = super.getStateView(contentView);
        stateView.updateStateItem(State.READY, new WonderfulEmptyStateAction(this));
        return stateView;
    }

    @Override
    protected CharSequence getEmptyTips() {
        return "暂无精彩评论";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("TOPIC_ID", topicId);
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // Saved state wins over the arguments, so a restored fragment uses the id it saved. Both
        // bundles store the id under the same key.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : arguments;

        if (bundle != null)
            topicId = bundle.getInt("TOPIC_ID");
    }

    public void bindComment(TopicCommentViewHolder viewHolder, TopicCommentInfo topicCommentInfo, int position) {
        TopicCommentViewFactory.bind(getActivity(), viewHolder, topicCommentInfo);
    }

    @Override
    public void bind(BaseViewHolder2 viewHolder, Object item, int position) {
        // The casts rely on create and parseList producing only TopicCommentViewHolder and
        // TopicCommentInfo.
        bindComment((TopicCommentViewHolder) viewHolder, (TopicCommentInfo) item, position);
    }

    @Override
    protected void onLoadFinished() {
        // Posts the current item count as a CommentCountEvent, the type WonderfulCountAction
        // handles; a count of 0 there hides its view.
        getEventBus().onNext(CommentCountEvent.of(getItemCount()));
    }

    protected List<TopicCommentInfo> toCommentList(TopicCommentInfo[] topicCommentInfos) {
        return ListUtil.toList(topicCommentInfos);
    }

    @Override
    protected List parseList(Object o) {
        // The response object must be the TopicCommentInfo array that createRequest's request type
        // returns.
        return toCommentList((TopicCommentInfo[]) o);
    }
}
