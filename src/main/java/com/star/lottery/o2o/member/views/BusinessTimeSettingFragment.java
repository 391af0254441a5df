/*
 * Shows the station's business-hour start and end times and lets the user change one bound at a
 * time. Tapping a row opens a time-picker dialog pre-filled from the stored value. The picked time
 * comes back through handleDialogEvent, matched by the dialog's tag, and doSetTime sends a request
 * carrying both bounds. While that request runs, EnabledEvent messages on the event bus show and
 * then dismiss a non-cancelable progress dialog. Both rows follow the user-info stream, and all
 * subscriptions end in onDestroyView.
 */
package com.star.lottery.o2o.member.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;
import com.star.lottery.o2o.core.widgets.region.InfoDisplayRegionView;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.requests.BusinessTimeSettingRequest;
import com.star.lottery.o2o.member.usernamedropdown.BusinessTime;
import com.star.lottery.o2o.member.usernamedropdown.BusinessTimeSettingDialogBuilder;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class BusinessTimeSettingFragment extends BaseFragment implements MarkerInterface {

	/**
	 * Used both as the dialog's fragment tag in setTime and as the key handleDialogEvent matches,
	 * so the two tags must stay distinct.
	 */
	private static final String DIALOG_TAG_START_TIME = "START_TIME";

	private static final String DIALOG_TAG_END_TIME = "END_TIME";

	/**
	 * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran; replaced by
	 * the composite built there.
	 */
	private Subscription _subscription = Subscriptions.empty();

	/**
	 * Setting a new request here unsubscribes the previous one, so only the latest save is live.
	 */
	private final SerialSubscription _requestSubscription = new SerialSubscription();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.member_business_time_setting, container, false);
	}

	@Override
	public void onDestroyView() {
		// Cancels any pending save so its callbacks do not run after the view is gone.
		_requestSubscription.set(Subscriptions.empty());
		_subscription.unsubscribe();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// May be null; the progress listener below is attached only when a bus exists.
		PublishSubject<Event> eventBus = getEventBus();

		final InfoDisplayRegionView startTimeView = (InfoDisplayRegionView) view.findViewById(R.id.member_business_time_setting_start_time);
		final InfoDisplayRegionView endTimeView = (InfoDisplayRegionView) view.findViewById(R.id.member_business_time_setting_end_time);

		CompositeSubscription subscription = new CompositeSubscription();
		_subscription = subscription;

		subscription.add(RxView.clicks(startTimeView).subscribe(new Action1<Void>() {

			@Override
			public void call(Void t) {
				setTime(true);
			}
		}));

		subscription.add(RxView.clicks(endTimeView).subscribe(new Action1<Void>() {

			@Override
			public void call(Void t) {
				setTime(false);
			}
		}));

		// Each emission rewrites both rows; a missing user, station or business hour at any level
		// finishes the fragment instead.
		subscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>() {

			@Override
			public void call(UserInfo t) {
				if (t == null || t.getUser() == null || t.getUser().getStation() == null || t.getUser().getStation().getBusinessHour() == null)
					finish();
				else {
					startTimeView.setInfo(t.getUser().getStation().getBusinessHour().getStartTime());
					endTimeView.setInfo(t.getUser().getStation().getBusinessHour().getEndTime());
				}
			}
		}));

		if (eventBus != null)
			subscription.add(eventBus.ofType(EnabledEvent.class).subscribe(new Action1<EnabledEvent>() {

				@Override
				public void call(EnabledEvent e) {
					if (e.isEnabled()) {
						// Not cancelable, so it stays up until the EnabledEvent(false) sent when
						// the request terminates.
						_progressDialog = ProgressDialogs.showProgressDialog(getActivity());
						_progressDialog.setCancelable(false);
					} else {
						if (_progressDialog != null && _progressDialog.isShowing()) {
							// Any failure while dismissing is ignored, and the field is cleared
							// either way so the next true event starts fresh.
							try {
								_progressDialog.dismiss();
							} catch (Exception e1) {
							}
						}
						_progressDialog = null;
					}
				}
			}));
	}

	private void doSetTime(final boolean start, final int hour, final int minute) {
		// Two digits each, as the stored times read: 9 and 5 give "09:05", 18 and 30 give "18:30".
		final String time = String.format("%02d:%02d", hour, minute);

		// Raises the progress dialog through the listener registered in onViewCreated.
		getEventBus().onNext(EnabledEvent.create(true));

		// Only the chosen bound changes; the other one keeps its stored value.
		_requestSubscription.set(BusinessTimeSettingRequest.create().setParams(new BusinessTimeSettingRequest.Params(start ? time : UserLoginManager.getInstance().getUserInfo().getUser().getStation().getBusinessHour().getStartTime(), start ? UserLoginManager.getInstance().getUserInfo().getUser().getStation().getBusinessHour().getEndTime() : time)).asSimpleObservable().doOnTerminate(new Action0() {

			// doOnTerminate fires on both completion and error, so the progress dialog closes in
			// either case.
			@Override
			public void call() {
				getEventBus().onNext(EnabledEvent.create(false));
			}
		}).subscribe(new Action1<LotteryResponse<Void>>() {

			// A non-empty server message is shown to the user; an empty one shows nothing.
			// Failures go to the error handler, whose text names the bound being set.
			@Override
			public void call(LotteryResponse<Void> response) {
				if (!TextUtils.isEmpty(response.getMessage()))
					showMessage(response.getMessage());
			}
		}, ErrorHandler.create(getActivity(), String.format("设置%s失败", start ? "开始时间" : "结束时间"))));
	}

	/**
	 * Reads the stored bound, opens the picker on it and tags the dialog so its result can be
	 * routed back.
	 */
	final void setTime(final boolean start) {
		Integer hour = null;
		Integer minute = null;
		{
			// Pre-fill the picker from the stored "hour:minute" value.
			String time = null;
			if (start)
				time = UserLoginManager.getInstance().getUserInfo().getUser().getStation().getBusinessHour().getStartTime();
			else
				time = UserLoginManager.getInstance().getUserInfo().getUser().getStation().getBusinessHour().getEndTime();

			if (!TextUtils.isEmpty(time)) {
				// "08:30" gives hour 8 and minute 30; "8" gives hour 8 and leaves minute null; an
				// empty time leaves both null for the builder.
				String[] parts = time.split(":");
				hour = Integer.parseInt(parts[0]);
				if (parts.length > 1)
					minute = Integer.parseInt(parts[1]);
			}
		}

		DialogFragment dialog = BusinessTimeSettingDialogBuilder.create(DirectionType.Bottom, hour, minute).setTitle(start ? "开始时间" : "结束时间").createFragment();
		// The tag passed to show below is what handleDialogEvent matches to tell a start result
		// from an end result.
		dialog.setTargetFragment(BusinessTimeSettingFragment.this, 0);
		dialog.show(getChildFragmentManager(), start ? DIALOG_TAG_START_TIME : DIALOG_TAG_END_TIME);
	}

	/**
	 * For a known tag, only a BusinessTime result dismisses the dialog and saves; any other result
	 * leaves the dialog open. Unknown tags go to the base class.
	 */
	@Override
	public void handleDialogEvent(DialogFragment dialogFragment, DialogResult dialogResult) {
		if (DIALOG_TAG_START_TIME.equals(dialogFragment.getTag())) {
			if (BusinessTime.class.isInstance(dialogResult)) {
				BusinessTime bt = (BusinessTime) dialogResult;
				dialogFragment.dismiss();
				doSetTime(true, bt.getHour(), bt.getMinute());
			}
		} else if (DIALOG_TAG_END_TIME.equals(dialogFragment.getTag())) {
			if (BusinessTime.class.isInstance(dialogResult)) {
				BusinessTime bt = (BusinessTime) dialogResult;
				dialogFragment.dismiss();
				doSetTime(false, bt.getHour(), bt.getMinute());
			}
		} else {
			super.handleDialogEvent(dialogFragment, dialogResult);
		}
	}

	/**
	 * The progress dialog now showing, or null; set and cleared only by the EnabledEvent listener.
	 */
	Dialog _progressDialog;
}
