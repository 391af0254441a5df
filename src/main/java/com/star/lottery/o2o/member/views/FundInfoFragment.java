/*
 * Shows the logged-in user's name and fund balance, refreshed on each emission of the user-info
 * stream, and finishes the fragment once there is no user. The subscription is made in
 * onViewCreated and released in onDestroyView.
 */
package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class FundInfoFragment extends BaseFragment implements MarkerInterface {

	/**
	 * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran.
	 */
	private Subscription _subscription = Subscriptions.empty();

	public static FundInfoFragment create() {
		return new FundInfoFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.member_fund_info, container, false);
	}

	@Override
	public void onDestroyView() {
		_subscription.unsubscribe();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final TextView nameView = (TextView) view.findViewById(R.id.member_fund_info_user_name);
		final TextView balanceView = (TextView) view.findViewById(R.id.member_fund_info_balance);

		CompositeSubscription subscription = new CompositeSubscription();
		_subscription = subscription;

		subscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>() {

			@Override
			public void call(UserInfo t) {
				// Only the user info and the user are null-checked; profile and fund are read
				// directly.
				if (t == null || t.getUser() == null)
					finish();
				else {
					nameView.setText(t.getUser().getProfile().getName());
					// The balance goes through the shared DECIMAL_FORMAT and gets a ￥ prefix.
					balanceView.setText(String.format("￥%s", NumberConstants.DECIMAL_FORMAT.format(t.getUser().getFund().getBalance())));
				}
			}
		}));
	}
}
