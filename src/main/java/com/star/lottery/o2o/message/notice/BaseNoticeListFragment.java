/*
 * Abstract base for notice lists that plugs the paging NoticeListRequest into BaseListFragment and
 * inflates its own message_notice_list layout. It also replaces the default state view with a
 * MessageEmpeyStateView. Items are clickable and loading starts on creation; subclasses choose the
 * view holder type.
 */
package com.star.lottery.o2o.message.notice;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.message.R;
import com.star.lottery.o2o.message.models.NoticeInfo;
import com.star.lottery.o2o.message.models.NoticeList;
import com.star.lottery.o2o.message.requests.NoticeListRequest;
import com.star.lottery.o2o.message.widgets.MessageEmpeyStateView;

public abstract class BaseNoticeListFragment<VIEW_HOLDER extends BaseViewHolder2<? extends View>>
        extends BaseListFragment<VIEW_HOLDER, NoticeInfo, NoticeList> {

    @Override
    protected BasePagingLotteryRequest<NoticeList, ?> createRequest() {
        return NoticeListRequest.create();
    }

    @Override
    protected CharSequence getEmptyTips() {
        // The tip reads roughly: no followed users yet, or followed users have no updates.
        return "还没有关注人或关注人没有动态消息";
    }

    @Override
    protected Drawable getListDivider() {
        return getResources().getDrawable(
                R.drawable.core_list_wide_separator);
    }

    @Override
    protected SimpleStateView getStateView(ViewGroup container) {
        // The READY state gets a FollowEmptyDrawableAction and the add-follow view gets a
        // LeaderboardClickListener, both bound to this fragment.
        MessageEmpeyStateView emptyView =
                new MessageEmpeyStateView(getActivity());
        emptyView.updateStateItem(
                State.READY,
                new FollowEmptyDrawableAction(this)
        );
        emptyView.setAddFollowViewClick(new LeaderboardClickListener(this));
        return emptyView;
    }

    @Override
    protected boolean isItemClickable() {
        return true;
    }

    @Override
    protected boolean isLoadOnCreated() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is attached to container by the fragment
        // framework rather than here.
        return inflater.inflate(R.layout.message_notice_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
