/*
 * Hosts the recent-conversation list fragment and slides its container when the fragment's search
 * bar is entered or cancelled. Entering search moves the container up by 50dp and cancelling moves
 * it back down by the same amount. Each move is an animation followed by a real top-margin change,
 * and the fragment's search state changes only once that move ends.
 */
package com.bratavik.android.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.bratavik.android.im.R;
import com.bratavik.android.im.fragment.IMRecentConversationFragment;
import com.bratavik.android.im.fragment.IMRecentConversationFragment.ConversationSearchBarListener;
import com.bratavik.android.im.util.DensityUtil;

public class IMRecentConversationActivity extends IMBaseActivity implements
		ConversationSearchBarListener {

	IMRecentConversationFragment conversationFragment;
	View recentConversationContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_activity_recent_conversation);
		initFragment(getIntent());
	}

	/**
	 * Registers this activity as the search-bar listener before the fragment is committed, so the
	 * fragment's search callbacks reach the animations below.
	 */
	private void initFragment(Intent intent) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		recentConversationContainer = findViewById(R.id.fragment_container);
		conversationFragment = IMRecentConversationFragment.newInstance();
		conversationFragment.setConversationSearchBarListener(this);
		transaction.replace(R.id.fragment_container, conversationFragment);
		transaction.commit();
	}

	@Override
	public void onToSearchConversation() {
		this.wholeUpAnim();
	}

	@Override
	public void onCancelSearchConversation() {
		this.wholeDownAnim();
	}

	/**
	 * Reverse of wholeUpAnim: it slides down by 50dp and adds the same pixel amount back to the
	 * top margin. An up then a down leaves the margin where it started.
	 */
	private void wholeDownAnim() {
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0,
				DensityUtil.dip2px(IMRecentConversationActivity.this, 50));
		animation.setDuration(100);
		animation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recentConversationContainer
						.getLayoutParams();
				lp.topMargin += DensityUtil.dip2px(
						IMRecentConversationActivity.this, 50);
				recentConversationContainer.clearAnimation();
				recentConversationContainer.setLayoutParams(lp);
				conversationFragment.setSearchActivated(false);

			}
		});
		this.recentConversationContainer.startAnimation(animation);
	}

	private void wholeUpAnim() {
		// Slides the container up 50dp over 100 ms, converted to pixels for the screen density
		// (about 100px at density 2).
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0,
				DensityUtil.dip2px(IMRecentConversationActivity.this, -50));
		animation.setDuration(100);
		animation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recentConversationContainer
						.getLayoutParams();
				// Subtracts the same pixel amount that was animated, so the layout ends where the
				// animation left the view.
				lp.topMargin -= DensityUtil.dip2px(
						IMRecentConversationActivity.this, 50);
				recentConversationContainer.clearAnimation();
				recentConversationContainer.setLayoutParams(lp);
				conversationFragment.setSearchActivated(true);

			}
		});
		this.recentConversationContainer.startAnimation(animation);
	}
}
