package com.star.lottery.o2o.forum.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.FollowInfo;
import com.star.lottery.o2o.forum.requests.FollowerListRequest;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;

/**
 * Paged list of a user's followers, fetched with a FollowerListRequest built from an optional user
 * id. The id is passed as the "USER_ID" argument, written only when non-null, read in
 * onParseArguments and saved again in onSaveInstanceState. Rows are bound with the same avatar,
 * tag and bio rules as the follow list. A tap opens the follower's profile with a plain
 * startActivity, so returning from it does not reload the list.
 */
public class FollowerListFragment extends BaseListFragment<FollowerViewHolder, FollowInfo, PagedResults<FollowInfo>> {


    /**
     * Null when no "USER_ID" was supplied; getEmptyTips then shows the text for the viewer's own
     * followers.
     */
    protected Integer userId;

    public static FollowerListFragment newInstance(Integer userId) {
        FollowerListFragment fragment = new FollowerListFragment();
        fragment.setArguments(FollowerListFragment.buildArguments(userId));
        return fragment;
    }

    /**
     * The key is added only for a non-null id, so a missing id later leaves the field null instead
     * of 0.
     */
    public static Bundle buildArguments(Integer userId) {
        Bundle arguments = new Bundle();
        if (userId != null) {
            arguments.putInt("USER_ID", userId);
        }
        return arguments;
    }

    @Override
    public FollowerViewHolder create(ViewGroup parent) {
        return new FollowerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forum_follow_list_item, parent, false));
    }

    protected void openProfile(FollowInfo item, int position) {
        if (item != null) {
            // Started without a request code, so this fragment gets no result back and does not
            // refresh after a follow change on the profile.
            startActivity(IntentFactory.userMainIntent(item.getUserId()));
        }
    }

    @Override
    public void bind(FollowerViewHolder holder, FollowInfo item, int position) {

        // The null check comes first, so an item without a user type gets the ordinary user avatar
        // as both its placeholder and its error image.
        if (item.getUserType()!=null&&item.getUserType() == UserType.Store.getId()) {
            holder.getAvatarView().setDefaultImageResId(R.mipmap.core_default_store_avatar);
            holder.getAvatarView().setErrorImageResId(R.mipmap.core_default_store_avatar);
        } else {
            holder.getAvatarView().setDefaultImageResId(R.mipmap.core_default_user_avatar);
            holder.getAvatarView().setErrorImageResId(R.mipmap.core_default_user_avatar);
        }
        holder.getAvatarView().setImageUrl(item.getAvatar(), RequestManager.getInstance().getImageLoader());

        String nick = item.getName();

        // The official tag wins over the store tag: a store account marked official gets only the
        // official tag.
        if (item.getOfficial()!=null&&item.getOfficial()) {
            nick = nick + ForumTagUtil.getReeplaceText(getString(R.string.forum_tag_official));
        } else if (item.getUserType()!=null&&item.getUserType() == UserType.Store.getId()) {
            nick = nick + ForumTagUtil.getReeplaceText(getString(R.string.forum_tag_store));
        }

        holder.getNameView().setText(ForumTagUtil.getTagString(getActivity(), nick));

        // A null or empty bio hides the view; VISIBLE is set again in the other branch so a row
        // hidden by an earlier bind shows its bio.
        if (TextUtils.isEmpty(item.getBio())) {
            holder.getBioView().setVisibility(View.GONE);
        } else {
            holder.getBioView().setText(item.getBio());
            holder.getBioView().setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected BasePagingLotteryRequest<PagedResults<FollowInfo>, ?> createRequest() {
        // Only the user id goes to the request, and it may be null.
        return FollowerListRequest.create().setUserId(userId);
    }

    @Override
    protected CharSequence getEmptyTips() {
        // A null userId shows the "no followers of you" text, any other value shows the plain "no
        // followers yet" text.
        return userId != null ? "暂无粉丝" : "没有关注您的粉丝";
    }

    @Override
    protected SimpleStateView getStateView(ViewGroup container) {
        SimpleStateView result = super.getStateView(container);
        // Attaches FollowerEmptyAction to the READY state item so that state shows the
        // follow-empty icon.
        result.updateStateItem(State.READY, new FollowerEmptyAction(this));
        return result;
    }
    @Override
    protected boolean isItemClickable() {
        return true;
    }

    @Override
    protected void onItemClick(FollowInfo item, int position) {
        openProfile(item, position);
    }

    /**
     * Saved state takes precedence; the arguments are read only when there is none.
     */
    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        if (savedInstanceState == null) {
            savedInstanceState = arguments;
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("USER_ID")) {
                userId = savedInstanceState.getInt("USER_ID");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mirrors onParseArguments: nothing is written for a null id, so a recreated fragment also
        // gets null.
        if (userId != null) {
            outState.putInt("USER_ID", userId);
        }
    }
}
