/*
 * Binds a loaded UserHomeInfo to the profile header views and copies into the fragment what the
 * other actions read: the user id, the store flag, and the loaded and current follow flags. A null
 * value closes the screen instead. Counts are rendered with getCountCharSequence. The button areas
 * depend on whether the account is a store and on whether the logged-in user is viewing their own
 * page.
 */
package com.star.lottery.o2o.member.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.RequestManager;
import com.bratavik.android.im.util.DensityUtil;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.UserHomeInfo;

import rx.functions.Action1;

class UserHomeInfoBinder implements Action1<UserHomeInfo> {

    final UserMineFragment fragment;
    final TextView bioView;
    final View addFollowView;
    final NetworkImageView avatarView;
    final TextView followCountView;
    final TextView followerCountView;
    final View btnView;
    final View storeIcon;
    final LinearLayout headView;
    final TextView topicCountView;
    final View mineBtnView;
    final TextView nameView;
    final View followedView;

    UserHomeInfoBinder(UserMineFragment fragment,
                       NetworkImageView avatarView,
                       View storeIcon,
                       TextView nameView,
                       TextView bioView,
                       View followedView,
                       View addFollowView,
                       TextView topicCountView,
                       TextView followCountView,
                       TextView followerCountView,
                       View btnView,
                       LinearLayout headView,
                       View mineBtnView) {
        this.fragment = fragment;
        this.avatarView = avatarView;
        this.storeIcon = storeIcon;
        this.nameView = nameView;
        this.bioView = bioView;
        this.followedView = followedView;
        this.addFollowView = addFollowView;
        this.topicCountView = topicCountView;
        this.followCountView = followCountView;
        this.followerCountView = followerCountView;
        this.btnView = btnView;
        this.headView = headView;
        this.mineBtnView = mineBtnView;
    }

    @Override
    public void call(UserHomeInfo userHomeInfo) {
        // Null means no user info is available, so the fragment finishes rather than showing an
        // empty profile.
        if (userHomeInfo == null) {
            fragment.finish();
            return;
        }
        // Store accounts get the store placeholder for both the loading and the failed avatar
        // image; a null type falls through to the user placeholder.
        if (userHomeInfo.getUserType() != null && userHomeInfo.getUserType().intValue() == UserType.Store.getId()) {
            avatarView.setDefaultImageResId(R.mipmap.core_default_store_avatar);
            avatarView.setErrorImageResId(R.mipmap.core_default_store_avatar);
        } else {
            avatarView.setDefaultImageResId(R.mipmap.core_default_user_avatar);
            avatarView.setErrorImageResId(R.mipmap.core_default_user_avatar);
        }
        // Later clicks (topic list, follow lists, chat, follow requests) read this id, so it is
        // only correct once a value has been bound.
        fragment._userId = userHomeInfo.getUserId();
        storeIcon.setVisibility(userHomeInfo.getUserType() != null && (userHomeInfo.getUserType().intValue() == UserType.Store.getId()) ? View.VISIBLE : View.GONE);
        nameView.setText(userHomeInfo.getName());
        // An empty or null bio hides the line instead of leaving a blank gap.
        bioView.setVisibility(TextUtils.isEmpty(userHomeInfo.getBio()) ? View.GONE : View.VISIBLE);
        bioView.setText(userHomeInfo.getBio());
        // Like the checks above, a missing user type is treated as not a store.
        fragment.isStore = userHomeInfo.getUserType() != null && userHomeInfo.getUserType().intValue() == UserType.Store.getId();
        // Like the line setting _isFollowedOld below, a missing getIsConcern is treated as
        // not followed.
        followedView.setVisibility(Boolean.TRUE.equals(userHomeInfo.getIsConcern()) ? View.VISIBLE : View.GONE);
        addFollowView.setVisibility(Boolean.TRUE.equals(userHomeInfo.getIsConcern()) ? View.GONE : View.VISIBLE);
        avatarView.setImageUrl(userHomeInfo.getAvatar(),
                RequestManager.getInstance().getImageLoader());
        // The loaded flag is kept so FollowResponseAction can tell whether the follow state ended
        // where it started.
        fragment._isFollowedOld = userHomeInfo.getIsConcern() != null && userHomeInfo.getIsConcern();
        // Setting the flag also notifies FollowStateAction, which re-applies the same two
        // visibilities, and unblocks the follow click actions.
        fragment._isFollowed.set(fragment._isFollowedOld);
        // A null count is shown as a dash, because getCountCharSequence renders null that way.
        topicCountView.setText(fragment.getCountCharSequence(fragment.getString(R.string.member_topic),
                userHomeInfo == null ? null : userHomeInfo.getTopicCount()));
        followCountView.setText(fragment.getCountCharSequence(fragment.getString(R.string.member_follow),
                userHomeInfo == null ? null : userHomeInfo.getConcernCount()));
        followerCountView.setText(fragment.getCountCharSequence(fragment.getString(R.string.member_follower),
                userHomeInfo == null ? null : userHomeInfo.getFansCount()));
        // The button area is shown only for store accounts.
        btnView.setVisibility(fragment.isStore ? View.VISIBLE : View.GONE);
        // When nobody is logged in, mineBtnView keeps whatever visibility it already had.
        if (UserLoginManager.getInstance().isLoggedIn()) {
            if (UserLoginManager.getInstance().getUserInfo() != null &&
                    UserLoginManager.getInstance().getUserInfo().getUser() != null &&
                    UserLoginManager.getInstance().getUserInfo().getUser().getUserId() == userHomeInfo.getUserId())
            {
                // On the logged-in user's own page, the header is fixed to 70 dp tall and
                // mineBtnView is hidden; on any other user's page, mineBtnView is shown.
                headView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(fragment.getActivity(), 70.0f)));
                mineBtnView.setVisibility(View.GONE);
            } else {
                mineBtnView.setVisibility(View.VISIBLE);
            }
        }
    }


}
