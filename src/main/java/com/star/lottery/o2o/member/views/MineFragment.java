/*
 * Renders the member's personal page: a profile header fed by the login user-info stream, four
 * count tiles fed by a MineInfoProvider stream, and click handlers that open related screens or
 * the login flow. The provider is resolved in onAttach and cleared in onDetach. Every click and
 * data subscription made in onViewCreated goes into one CompositeSubscription, which is released
 * in onDestroyView. Tiles fall back to a "-" count when there is no provider or no data yet.
 */
package com.star.lottery.o2o.member.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.models.UserInfo;
import com.bratavik.android.im.util.DensityUtil;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.StoreJoiningFragment;
import com.star.lottery.o2o.forum.views.FollowMainFragment;
import com.star.lottery.o2o.forum.views.FollowerListFragment;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.providers.MineInfoProvider;
import com.star.lottery.o2o.member.models.MineInfo;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class MineFragment extends BaseFragment {
    public static MineFragment create() {
        return new MineFragment();
    }

    // Count on the first line, the title below it in a smaller white style.
    final CharSequence getCountCharSequence(final CharSequence title, final Integer count) {
        // A null count is rendered as "-" so the tile keeps its two-line shape before data
        // arrives.
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(count == null ? "-" : String.valueOf(count));
        final int countLength = builder.length();
        builder.append("\n").append(title);
        // Both spans start at countLength, so they cover the newline and the title while the count
        // keeps the TextView's own style; e.g. count 12 and title "T" build "12\nT", countLength
        // is 2, and the spans cover indices 2 to 4.
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.core_text_medium)), countLength, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.core_white)), countLength, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The provider is looked up by type for this activity and target; it may be null, which
        // onViewCreated checks before subscribing to it.
        this._dataSource = TypeUtil.getInstance(MineInfoProvider.class, activity, getTarget());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_mine, container, false);
    }

    @Override
    public void onDestroyView() {
        // Stops all click and data callbacks before the views they hold are torn down; the field
        // starts as an empty subscription, so this is harmless even if onViewCreated never ran.
        this._subscription.unsubscribe();

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // The next onAttach resolves a fresh provider.
        this._dataSource = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayout infoRootView = (LinearLayout) view.findViewById(R.id.member_mine_info_root);
        final View infoHeaderView = view.findViewById(R.id.member_mine_info_header);
        final View infoView = view.findViewById(R.id.member_mine_info_view);
        final View merchantsView = view.findViewById(R.id.member_mine_merchants);
        final NetworkImageView avatarView = (NetworkImageView) view.findViewById(R.id.member_mine_avatar);
        final TextView nameView = (TextView) view.findViewById(R.id.member_mine_name);
        final View storeIconView = view.findViewById(R.id.member_mine_store);
        final TextView bioView = (TextView) view.findViewById(R.id.member_mine_bio);
        final TextView topicCountView = (TextView) view.findViewById(R.id.member_mine_topic_count);
        final TextView followCountView = (TextView) view.findViewById(R.id.member_mine_follow_count);
        final TextView followerCountView = (TextView) view.findViewById(R.id.member_mine_follower_count);
        final TextView favoriteCountView = (TextView) view.findViewById(R.id.member_mine_favoriter_count);
        // One composite per created view, kept in the field so onDestroyView can release
        // everything added below.
        final CompositeSubscription subscription = new CompositeSubscription();

        this._subscription = subscription;

        avatarView.setDefaultImageResId(R.mipmap.member_default_avatar);
        avatarView.setErrorImageResId(R.mipmap.member_default_avatar);

        // The merchant entry is shown unconditionally and opens store joining without any login
        // check.
        merchantsView.setVisibility(View.VISIBLE);
        subscription.add(RxView.clicks(merchantsView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(StoreJoiningFragment.createStoreJoiningIntent());
            }
        }));

        subscription.add(RxView.clicks(infoView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Login is checked at click time, so a login or logout after the view is built
                // changes where the next tap goes.
                if (UserLoginManager.getInstance().isLoggedIn()) {
                    startFragment(MineFragment.this.getString(R.string.member_mine_files), MineFilesFragment.class);
                } else {
                    startActivity(new Intent("star.lottery.o2o.intent.action.LOGIN"));
                }
            }
        }));

        // Unlike the follow and follower tiles, topics open without a login check; the title is a
        // fixed prefix plus the topic string.
        subscription.add(RxView.clicks(topicCountView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                startFragment("我的" + MineFragment.this.getString(R.string.member_topic), MineTopicListFragment.class);
            }
        }));

        subscription.add(RxView.clicks(followCountView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                // Follow and follower tiles send logged-out users to the login intent instead of
                // the list.
                if (!UserLoginManager.getInstance().isLoggedIn()) {
                    startActivity(IntentFactory.loginIntent());
                } else {
                    startFragment("我的" + MineFragment.this.getString(R.string.member_follow), FollowMainFragment.class);
                }
            }
        }));

        subscription.add(RxView.clicks(followerCountView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                if (!UserLoginManager.getInstance().isLoggedIn()) {
                    startActivity(IntentFactory.loginIntent());
                } else {
                    startFragment("我的" + MineFragment.this.getString(R.string.member_follower), FollowerListFragment.class);
                }
            }
        }));
        // Favorites also open without a login check and use a literal title rather than a string
        // resource.
        subscription.add(RxView.clicks(favoriteCountView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                startFragment("收藏观点", MineFavoriteTopicListFragment.class);
            }
        }));
        // With no provider the tiles get "-" placeholders once and are never updated for this
        // view.
        if (this._dataSource == null) {
            topicCountView.setText(getCountCharSequence(getString(R.string.member_topic), null));
            followCountView.setText(getCountCharSequence(getString(R.string.member_follow), null));
            followerCountView.setText(getCountCharSequence(getString(R.string.member_follower), null));
            favoriteCountView.setText(getCountCharSequence(getString(R.string.member_favorite_topic), null));
        } else {
            // startWith replays the provider's current value, so the tiles are filled at once and
            // then refreshed on each later emission. A null MineInfo gives "-" counts; a non-null
            // one must have a non-null getViewsCount(), since it is dereferenced directly.
            subscription.add(this._dataSource.getMineInfo().startWith(this._dataSource.getMineInfo().getValue()).subscribe(new Action1<MineInfo>() {
                @Override
                public void call(final MineInfo mineInfo) {
                    topicCountView.setText(getCountCharSequence(getString(R.string.member_topic), mineInfo == null ? null : mineInfo.getViewsCount().getTopicCount()));
                    followCountView.setText(getCountCharSequence(getString(R.string.member_follow), mineInfo == null ? null : mineInfo.getViewsCount().getConcernCount()));
                    followerCountView.setText(getCountCharSequence(getString(R.string.member_follower), mineInfo == null ? null : mineInfo.getViewsCount().getFansCount()));
                    favoriteCountView.setText(getCountCharSequence(getString(R.string.member_favorite_topic), mineInfo == null ? null : mineInfo.getViewsCount().getCollectCount()));
                }
            }));
        }

        // In the logged-out branch only the name text, store icon and bio are changed.
        subscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo userInfo) {
                if (userInfo == null || userInfo.getUser() == null) {
                    nameView.setText(MineFragment.this.getString(R.string.member_mine_logout_tips));
                    storeIconView.setVisibility(View.GONE);
                    bioView.setVisibility(View.GONE);
                } else {
                    infoHeaderView.setVisibility(View.GONE);
                    // The logged-in layout hides the header and fixes the root height at 80dp,
                    // converted to pixels for this activity's density.
                    infoRootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(MineFragment.this.getActivity(), 80.0F)));
                    infoRootView.setGravity(Gravity.CENTER_VERTICAL);
                    // A missing profile passes a null URL; default and error images were set
                    // above.
                    avatarView.setImageUrl(userInfo.getUser().getProfile() == null ? null : userInfo.getUser().getProfile().getAvatar(), RequestManager.getInstance().getImageLoader());
                    nameView.setText(userInfo.getUser().getProfile() == null ? null : userInfo.getUser().getProfile().getName());
                    // The store badge appears only for UserType.Store users.
                    storeIconView.setVisibility(userInfo.getUser().getUserType() == UserType.Store ? View.VISIBLE : View.GONE);
                    // The bio is shown only when a profile exists and its bio is non-empty;
                    // otherwise it is hidden.
                    if (userInfo.getUser().getProfile() != null && !TextUtils.isEmpty(userInfo.getUser().getProfile().getBio())) {
                        bioView.setText(userInfo.getUser().getProfile().getBio());
                        bioView.setVisibility(View.VISIBLE);
                    } else {
                        bioView.setVisibility(View.GONE);
                    }
                }
            }
        }));
    }

    /**
     * Null before onAttach, after onDetach, or when the lookup yields nothing.
     */
    private MineInfoProvider _dataSource;
    /**
     * Starts empty so onDestroyView can always call unsubscribe.
     */
    private Subscription _subscription = Subscriptions.empty();
}
