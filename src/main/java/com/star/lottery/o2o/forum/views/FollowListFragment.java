/*
 * Paged list of followed users, fetched with a FollowListRequest built from an optional user id
 * and an optional query type. Both values travel as Bundle arguments under "USER_ID" and
 * "QUERY_TYPE": they are written only when non-null, read back in onParseArguments, and written
 * again in onSaveInstanceState so they survive recreation. Each row shows an avatar, a name with
 * an official or store tag, and a bio that is hidden when empty. Tapping a row opens that user's
 * profile for a result, and a result reporting a follow change clears and reloads the list.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Activity;
import android.content.Intent;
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
import com.star.lottery.o2o.forum.requests.FollowListRequest;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;

public class FollowListFragment extends BaseListFragment<FollowListViewHolder, FollowInfo, PagedResults<FollowInfo>> {

    /**
     * One request code shared by every instance; onActivityResult uses it to recognise a return
     * from a profile this class opened.
     */
    private static final int requestCode = newRequestCode();


    /**
     * Null while the "USER_ID" key is absent; getEmptyTips treats null as the viewer's own list.
     */
    protected Integer userId;
    /**
     * Supplied per page by FollowPagerAdapter as a category code; null when built through
     * createArguments.
     */
    protected Integer queryType;

    /**
     * Builds arguments without a query type, so the request is made with a null queryType.
     */
    public static Bundle createArguments(Integer userId) {
        return buildArguments(userId, null);
    }

    public static FollowListFragment newInstance(Integer userId, Integer queryType) {
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(FollowListFragment.buildArguments(userId, queryType));
        return fragment;
    }

    /**
     * Keys are written only for non-null values, so a missing key later leaves the field null
     * instead of 0.
     */
    public static Bundle buildArguments(Integer userId, Integer queryType) {
        Bundle arguments = new Bundle();
        if (userId != null) {
            arguments.putInt("USER_ID", userId);
        }
        if (queryType != null) {
            arguments.putInt("QUERY_TYPE", queryType);
        }
        return arguments;
    }

    @Override
    public FollowListViewHolder create(ViewGroup parent) {
        return new FollowListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forum_follow_list_item, parent, false));
    }

    /**
     * Uses startActivityForResult with the shared request code so that returning from the profile
     * reaches onActivityResult; a null item opens nothing.
     */
    protected void openProfile(FollowInfo item, int position) {
        if (item != null) {
            startActivityForResult(IntentFactory.userMainIntent(item.getUserId()), requestCode);
        }
    }

    @Override
    public void bind(FollowListViewHolder holder, FollowInfo item, int position) {

        // The null check comes first, so an item without a user type gets the ordinary user avatar
        // as both its placeholder and its error image.
        if (item.getUserType() != null && item.getUserType() == UserType.Store.getId()) {
            holder.getAvatarView().setDefaultImageResId(R.mipmap.core_default_store_avatar);
            holder.getAvatarView().setErrorImageResId(R.mipmap.core_default_store_avatar);
        } else {
            holder.getAvatarView().setDefaultImageResId(R.mipmap.core_default_user_avatar);
            holder.getAvatarView().setErrorImageResId(R.mipmap.core_default_user_avatar);
        }
        // Set after the placeholder and error images, so a missing or failing avatar URL falls
        // back to the image chosen above.
        holder.getAvatarView().setImageUrl(item.getAvatar(), RequestManager.getInstance().getImageLoader());

        String nick = item.getName();

        // The official tag wins over the store tag: a store account marked official gets only the
        // official tag, never both.
        if (item.getOfficial() != null && item.getOfficial()) {
            nick = nick + ForumTagUtil.getReeplaceText(getString(R.string.forum_tag_official));
        } else if (item.getUserType() != null && item.getUserType() == UserType.Store.getId()) {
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
        // Both values go to the request as they are and may be null.
        return FollowListRequest.create().setParams(new FollowListRequest.Params(userId, queryType));
    }

    @Override
    protected CharSequence getEmptyTips() {
        // A null userId shows the "you follow no one" text, any other value shows the plain "no
        // follows yet" text.
        return userId != null ? "暂无关注" : "您没有关注的人";
    }

    @Override
    protected SimpleStateView getStateView(ViewGroup container) {
        SimpleStateView result = super.getStateView(container);
        // Attaches FollowListEmptyAction to the READY state item so that state shows the
        // follow-empty icon.
        result.updateStateItem(State.READY, new FollowListEmptyAction(this));
        return result;
    }

    @Override
    protected boolean isItemClickable() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The qualified name is needed because the parameter requestCode hides the static field of
        // the same name.
        if (FollowListFragment.requestCode == requestCode) {
            // A missing "FOLLOW_CHANGE" extra counts as true, so any OK result without it still
            // triggers a reload.
            if (resultCode == Activity.RESULT_OK && Boolean.valueOf(data.getBooleanExtra("FOLLOW_CHANGE", true))) {
                cleanAndReload();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onItemClick(FollowInfo item, int position) {
        openProfile(item, position);
    }

    /**
     * Saved state takes precedence; the arguments are read only when there is none. Absent keys
     * leave the fields null.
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
            if (savedInstanceState.containsKey("QUERY_TYPE")) {
                queryType = savedInstanceState.getInt("QUERY_TYPE");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same keys, under the same null rule, that onParseArguments reads, so a
        // recreated fragment requests the same list.
        super.onSaveInstanceState(outState);
        if (userId != null) {
            outState.putInt("USER_ID", userId);
        }

        if (queryType != null) {
            outState.putInt("QUERY_TYPE", queryType);
        }

    }
}
