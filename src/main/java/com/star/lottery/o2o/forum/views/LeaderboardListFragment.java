/*
 * Shows one leaderboard category as a paged list and lets the user follow or unfollow entries. The
 * category id arrives through arguments, is kept in saved state and feeds createRequest. Row taps
 * open the user's profile. Follow taps go through FollowClickAction to followUser, which posts an
 * enabled event on the event bus, sends the request and posts a disabled event when the request
 * ends. LeaderboardLoadingListener, subscribed in onViewCreated, turns those events into showing
 * and hiding the progress dialog, and onDestroyView drops both subscriptions.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.models.ForumLeaderboardInfo;
import com.star.lottery.o2o.forum.requests.ForumLeaderboardRequest;
import com.star.lottery.o2o.forum.requests.UserFollowRequest;
import com.star.lottery.o2o.forum.utils.ForumTagUtil;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class LeaderboardListFragment extends BaseListFragment {
	private int categoryId;
	/**
	 * Holds the in-flight follow request; setting a new one unsubscribes the previous one, so only
	 * the latest follow request delivers results.
	 */
	private final SerialSubscription followSubscription = new SerialSubscription();
	/**
	 * Starts as an empty subscription so onDestroyView can unsubscribe even if onViewCreated never
	 * ran.
	 */
	private Subscription eventSubscription = Subscriptions.empty();
	/**
	 * The progress dialog currently shown; it is written and cleared by LeaderboardLoadingListener
	 * and is null when none is showing.
	 */
	Dialog dialog;

	/**
	 * Builds a fragment whose arguments carry the category id that onParseArguments reads later.
	 */
	public static LeaderboardListFragment newInstance(int categoryId) {
		LeaderboardListFragment fragment = new LeaderboardListFragment();
		fragment.setArguments(createArguments(categoryId));
		return fragment;
	}

	// Toggles the follow state of the user; a loading dialog is shown while the request runs.
	void followUser(final ForumLeaderboardInfo forumLeaderboardInfo) {
		// Posting true first makes the event-bus listener show the non-cancelable progress dialog.
		getEventBus().onNext(EnabledEvent.create(true));
		// The request asks for the opposite of the current flag, so followed true sends false to
		// unfollow. The failure message prefix is chosen from the same flag. FollowResponseAction
		// runs on success, and FollowStopAction runs on success or error through doOnTerminate.
		followSubscription.set(UserFollowRequest.create()
		.setParams(new UserFollowRequest.Params(forumLeaderboardInfo.getUserId(), !forumLeaderboardInfo.isFollowed()))
		 .asSimpleObservable()
		  .doOnTerminate(new FollowStopAction(this))
		   .subscribe(new FollowResponseAction(this, forumLeaderboardInfo),
				   ErrorHandler.create(getActivity(), (forumLeaderboardInfo.isFollowed() ? "取消" : "添加")
						   + "关注失败"))
		);
		
	}
	/**
	 * The CATEGORY_ID key written here is the same key read in onParseArguments and written in
	 * onSaveInstanceState.
	 */
	public static Bundle createArguments(int categoryId) {
		Bundle arguments = new Bundle();
		arguments.putInt("CATEGORY_ID", categoryId);
		return arguments;
	}

	/**
	 * Each row gets a FollowClickAction bound to this fragment, so a tap on either follow view
	 * calls followUser with that row's entry.
	 */
	public LeaderboardViewHolder createViewHolder(ViewGroup parent) {
		 return new LeaderboardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forum_leaderboard_item, parent, false), new FollowClickAction(this));
	}

	@Override
	protected void onItemClick(Object item, int position) {
	    // The cast assumes the list holds ForumLeaderboardInfo items, as the request from
	    // createRequest supplies.
	    openProfile((ForumLeaderboardInfo) item, position);
	}

	protected void openProfile(ForumLeaderboardInfo forumLeaderboardInfo, int position) {
		// A null item opens nothing; otherwise the profile screen starts for the entry's user id.
		if (forumLeaderboardInfo != null) {
			startActivity(IntentFactory.userMainIntent(forumLeaderboardInfo.getUserId()));
		}

	}

	@Override
	protected boolean isItemClickable() {
		return true;
	}

	@Override
	protected void onParseArguments(Bundle state, Bundle arguments) {
		super.onParseArguments(state, arguments);
		// Falls back to the arguments when there is no saved state.
		state = state != null ? state : arguments;
		if (state != null) {
			// Bundle.getInt yields 0 when the key is absent.
			categoryId = state.getInt("CATEGORY_ID");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving the id lets onParseArguments restore it from state after recreation, taking
		// precedence over the arguments.
		outState.putInt("CATEGORY_ID", categoryId);
	}

	public void bindItem(LeaderboardViewHolder holder, ForumLeaderboardInfo forumLeaderboardInfo, int position) {
		// Store accounts get the store placeholder for both the default and error avatar. Every
		// other entry, including one with a null type, gets the user placeholder.
		if (forumLeaderboardInfo.getUserType() != null
				&& forumLeaderboardInfo.getUserType() == UserType.Store.getId()) {
			holder.getAvatarView().setDefaultImageResId(R.mipmap.core_default_store_avatar);
			holder.getAvatarView().setErrorImageResId(R.mipmap.core_default_store_avatar);
		} else {
			holder.getAvatarView().setDefaultImageResId(R.mipmap.core_default_user_avatar);
			holder.getAvatarView().setErrorImageResId(R.mipmap.core_default_user_avatar);
		}
		holder.getAvatarView().setImageUrl(forumLeaderboardInfo.getAvatar(), RequestManager.getInstance().getImageLoader());
		String name = forumLeaderboardInfo.getName();
		// An official entry gets only the official tag, even when it is also a store. Otherwise a
		// store gets the store tag, and other users get no tag. The tag text is appended to the
		// name and rendered by getTagString.
		if (forumLeaderboardInfo.getOfficial() != null
				&& forumLeaderboardInfo.getOfficial()) {
			name = name + ForumTagUtil.getReeplaceText(getString(R.string.forum_tag_official));
		} else {
			if (forumLeaderboardInfo.getUserType() != null
					&& forumLeaderboardInfo.getUserType() == UserType.Store.getId()) {
				name = name + ForumTagUtil.getReeplaceText(getString(R.string.forum_tag_store));
			}
		}
		holder.getNameView().setText(ForumTagUtil.getTagString(getActivity(), name));
		// Both branches set visibility, so the result never depends on an earlier bind of the same
		// holder.
		if (TextUtils.isEmpty(forumLeaderboardInfo.getBio())){
			holder.getBioView().setVisibility(View.GONE);
		} else {
			holder.getBioView().setText(forumLeaderboardInfo.getBio());
			holder.getBioView().setVisibility(View.VISIBLE);
		}
		// Exactly one follow view is visible: the icon when not followed, the text when followed.
		holder.getFollowedIcon().setVisibility(forumLeaderboardInfo.isFollowed() ? View.GONE : View.VISIBLE);
		holder.getFollowedText().setVisibility(forumLeaderboardInfo.isFollowed() ? View.VISIBLE : View.GONE);
		// Storing the entry lets the click listeners read it through getValue at tap time.
		holder.setValue(forumLeaderboardInfo);
	}

	@Override
	public void bind(BaseViewHolder2 holder, Object item, int position) {
		// Base-adapter callbacks are forwarded to the typed bindItem and createViewHolder.
		bindItem((LeaderboardViewHolder) holder, (ForumLeaderboardInfo) item, position);
	}

	@Override
	public BaseViewHolder2 create(ViewGroup parent) {
		return createViewHolder(parent);
	}

	@Override
	protected BasePagingLotteryRequest<PagedResults<ForumLeaderboardInfo>, ?> createRequest() {
		// Each page request fetches the leaderboard for this fragment's category id.
		return ForumLeaderboardRequest.create().setCategoryId(categoryId);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		PublishSubject<Event> eventBus = getEventBus();
		CompositeSubscription subscription = new CompositeSubscription();
		// The subscription is kept so onDestroyView can end it; the listener receives only
		// EnabledEvent items from the bus.
		eventSubscription = subscription;
		subscription.add(eventBus.ofType(EnabledEvent.class).subscribe(new LeaderboardLoadingListener(this)));

	}

	@Override
	public void onDestroyView() {
		// Replacing with an empty subscription unsubscribes any pending follow request before the
		// view goes away.
		followSubscription.set(Subscriptions.empty());
		// Stops the dialog listener registered in onViewCreated.
		eventSubscription.unsubscribe();
		super.onDestroyView();
	}
}
