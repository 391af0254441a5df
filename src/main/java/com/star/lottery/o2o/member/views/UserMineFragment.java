/*
 * Shows a user's profile page and lets the viewer follow or unfollow, send a message, and open
 * that user's topic, follow and follower lists. User info comes from a provider looked up in
 * onAttach, or from a refetch after login, into _userHomeInfoState. UserHomeInfoBinder draws that
 * state and copies the id and follow flags into fields here. Clicks go to small action classes,
 * and follow requests post EnabledEvent values on the event bus so ProgressEventAction shows and
 * hides a dialog. Subscriptions made in onViewCreated are released in onDestroyView.
 */
package com.star.lottery.o2o.member.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.reactive.ReadonlyValue;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.forum.requests.UserFollowRequest;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.providers.UserHomeInfoProvider;
import com.star.lottery.o2o.member.models.UserHomeInfo;
import com.star.lottery.o2o.member.requests.UserHomeRequest;

import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 用户主页View。
 *
 */
@SuppressWarnings("deprecation")
public class UserMineFragment extends BaseFragment implements UserHomeInfoProvider {

    /**
     * The separate request codes let onActivityResult tell which action to resume after login; the
     * follow code is checked first.
     */
    final static int REQUEST_CODE_LOGIN_FOR_FOLLOW = newRequestCode();
    final static int REQUEST_CODE_LOGIN_FOR_IM = newRequestCode();

    public static UserMineFragment create() {
        return new UserMineFragment();
    }

    /**
     * Setting a new request here unsubscribes the previous one, so only the latest follow request
     * delivers its response, and onDestroyView cancels any request still pending.
     */
    private final SerialSubscription _followRequestSubscription = new SerialSubscription();
    private final SerialSubscription _UserInfoRequestSubscription = new SerialSubscription();

    /**
     * ProgressEventAction sets this on a true event and clears it on a false one.
     */
    Dialog _progressDialog;
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Holds null until user info is bound, and the follow click actions skip their work while it
     * is null.
     */
    ValueSubject<Boolean> _isFollowed = ValueSubject.create();
    ValueSubject<UserHomeInfo> _userHomeInfoState = ValueSubject.create();
    /**
     * The follow state as loaded, compared against the current flag to build the FOLLOW_CHANGE
     * result.
     */
    boolean _isFollowedOld;
    /**
     * Stays 0 until UserHomeInfoBinder copies in the loaded user's id.
     */
    int _userId;
    boolean isStore;

    /**
     * 发送关注或取消关注请求。
     */
    final void followRequest(boolean followed) {
        // On success, the response toggles _isFollowed, and the done action closes the dialog on
        // both success and error. The error text is chosen from the flag's value at the time the
        // request is built.
        _followRequestSubscription.set(UserFollowRequest.create().setParams(new UserFollowRequest.Params(_userId, followed))
                .asSimpleObservable()
                .doOnTerminate(new FollowDoneAction(this))
                .subscribe(new FollowResponseAction(this),
                        ErrorHandler.create(getActivity(), _isFollowed.get() ? "取消" : "添加关注失败")));
    }

    /**
     * Example: value 12 with key "Topic" gives "12\nTopic" and keyStart 2, so the medium size and
     * white colour cover the newline and the key while the number keeps the view's own style. A
     * null value shows "-".
     */
    final CharSequence getCountCharSequence(CharSequence key, Integer value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(value == null ? "-" : String.valueOf(value));
        int keyStart = builder.length();
        builder.append("\n").append(key);
        int end = builder.length();
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.core_text_medium)),
                keyStart,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.core_white)),
                keyStart,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public ReadonlyValue getUserHomeInfo() {
        // Hands out a read-only reference to the state subject, so other screens can observe this
        // user info without setting it.
        return _userHomeInfoState.getReadonlyRef();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful login for a follow, this sends the follow directly and refetches the
        // user info; a cancelled login does nothing.
        if (requestCode == REQUEST_CODE_LOGIN_FOR_FOLLOW) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            followRequest(true);
            _UserInfoRequestSubscription.set(UserHomeRequest.create().setUserId(_userId).asBodyObservable()
                    .subscribe(new UserHomeReloadAction(this),
                            ErrorHandler.create(getActivity(), "取用户信息失败")));

        } else if (requestCode == REQUEST_CODE_LOGIN_FOR_IM) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // A successful login for messaging opens the same chat that LoginThenMessageAction
            // would have opened.
            startActivity(IntentFactory.imChatIntent(_userId));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The provider is looked up from the activity or the target fragment. When it is null,
        // onViewCreated shows dash counts instead of subscribing.
        _dataSource = TypeUtil.<UserHomeInfoProvider>getInstance(UserHomeInfoProvider.class, activity,
                getTarget());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_user_mine, container, false);
    }

    @Override
    public void onDestroyView() {
        // Emptying these cancels pending requests so their callbacks no longer reach the destroyed
        // views.
        _followRequestSubscription.set(Subscriptions.empty());
        _UserInfoRequestSubscription.set(Subscriptions.empty());
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        _dataSource = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout headView = (LinearLayout) view.findViewById(R.id.member_mine_files);
        PublishSubject<Event> eventBus = getEventBus();
        NetworkImageView avatarView = (NetworkImageView) view.findViewById(R.id.member_mine_avatar);
        TextView nameView = (TextView) view.findViewById(R.id.member_mine_name);
        View storeIcon = view.findViewById(R.id.member_mine_store);
        TextView bioView = (TextView) view.findViewById(R.id.member_mine_bio);
        TextView topicCountView = (TextView) view.findViewById(R.id.member_mine_topic_count);
        TextView followCountView = (TextView) view.findViewById(R.id.member_mine_follow_count);
        TextView followerCountView = (TextView) view.findViewById(R.id.member_mine_follower_count);
        View addFollowView = view.findViewById(R.id.member_mine_add_follow);
        View sendMessageView = view.findViewById(R.id.member_mine_send_msg);
        View followedView = view.findViewById(R.id.member_mine_followed);
        View btnView = view.findViewById(R.id.button_layout);
        View mineBtnView = view.findViewById(R.id.member_mine_btn_view);
        // Collects the subscriptions made below so onDestroyView can release all of them with one
        // call.
        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;
        //显示隐藏进度框
        subscription.add(eventBus.ofType(EnabledEvent.class).subscribe(new ProgressEventAction(this)));
        //添加关注点击事件
        Action0 followRequestAction = new ToggleFollowAction(this);
        subscription.add(RxView.clicks(addFollowView).subscribe(new LoginThenFollowAction(this, followRequestAction)));
        //取消关注点击事件
        subscription.add(RxView.clicks(followedView).subscribe(new FollowAction(this, followRequestAction)));
        //发消息点击事件
        subscription.add(RxView.clicks(sendMessageView).subscribe(new LoginThenMessageAction(this)));
        //进入用户的话题列表事件
        subscription.add(RxView.clicks(topicCountView).subscribe(new OpenTopicListAction(this)));
        //进入用户的关注列表
        subscription.add(RxView.clicks(followCountView).subscribe(new OpenFollowListAction(this)));
        //进入关注用户的列表
        subscription.add(RxView.clicks(followerCountView).subscribe(new OpenFollowerListAction(this)));
        //绑定界面数据
        subscription.add(_userHomeInfoState.subscribe(new UserHomeInfoBinder(this, avatarView, storeIcon,
                nameView, bioView, followedView, addFollowView, topicCountView, followCountView, followerCountView,
                btnView, headView, mineBtnView)));
        // Without a provider, the counts show dashes and the rest of the header stays as inflated.
        if (_dataSource == null) {
            topicCountView.setText(getCountCharSequence(getString(R.string.member_topic), null));
            followCountView.setText(getCountCharSequence(getString(R.string.member_follow), null));
            followerCountView.setText(getCountCharSequence(getString(R.string.member_follower), null));
        } else {
            // startWith emits the provider's current value first and then its later changes, each
            // copied into _userHomeInfoState.
            subscription.add(_dataSource.getUserHomeInfo()
                    .startWith(_dataSource.getUserHomeInfo().getValue())
                    .subscribe(new UserHomeInfoStateAction(this)));
        }
        subscription.add(_isFollowed.subscribe(new FollowStateAction(this, followedView, addFollowView)));
    }

    /**
     * Null when no provider was found or after onDetach; it is read only in onViewCreated.
     */
    private UserHomeInfoProvider _dataSource;
}
