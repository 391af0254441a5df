/*
 * Lists the topics posted by one user, using TopicListFragment's loading with this user's id as
 * the request filter. The id comes from the arguments built by createArguments, and it is saved
 * and restored under KEY_USER_ID so it survives recreation. The list loads as soon as the fragment
 * is created, avatar clicks are turned off, and the empty-state tip and icon are replaced.
 */
package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.forum.requests.TopicListRequest;
import com.star.lottery.o2o.forum.views.TopicListFragment;

public class UserTopicListFragment extends TopicListFragment {

    public static UserTopicListFragment create(int userId) {
        UserTopicListFragment fragment = new UserTopicListFragment();
        fragment.setArguments(createArguments(userId));
        return fragment;
    }

    public static Bundle createArguments(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_USER_ID, userId);
        return bundle;
    }

    @Override
    protected CharSequence getEmptyTips() {
        return "暂无观点";
    }

    @Override
    protected SimpleStateView getStateView(ViewGroup rootView) {
        SimpleStateView stateView = super.getStateView(rootView);
        // Applies EmptyIconAction to the READY state item so it shows the empty-topic icon.
        stateView.updateStateItem(State.READY, new EmptyIconAction(this));
        return stateView;
    }

    @Override
    protected TopicListRequest.Params getTopicListRequestParams() {
        return TopicListRequest.Params.userHomeCreate(_userId);
    }

    @Override
    protected boolean isCanClickAvatar() {
        return false;
    }

    @Override
    protected boolean isLoadOnCreated() {
        return true;
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // Saved state wins over the arguments because it holds the id written by
        // onSaveInstanceState; with neither present, _userId stays 0.
        Bundle bundle = savedInstanceState == null ? arguments : savedInstanceState;
        if (bundle != null) {
            _userId = bundle.getInt(KEY_USER_ID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_USER_ID, _userId);
    }

    private int _userId;

    public static String KEY_USER_ID = "USER_ID";
}
