/*
 * Rating dialog that shows a row of star images, as many as the user's configured star maximum,
 * and reports the chosen score. Star clicks go through StarClickAction, which repaints the row and
 * stores the score in ratingSubject; the default button stays disabled until that subject holds a
 * positive number. Pressing the button with code Integer.MAX_VALUE dispatches a RatingScore, while
 * every other button falls back to the base handling. Click bindings live in one
 * CompositeSubscription released in onDestroyView.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class RatingDialogFragment extends SlidingPopupDialogFragment {

	/**
	 * Computed once when the class loads, so AppHolder must already hold a context by then.
	 */
	private static final int starSize = ViewUtil.dip2px(AppHolder.getContext(), 50.0f);

	@Override
	protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.core_dialog_evaluate, container, false);
	}

	@Override
	protected void onButtonClicked(BaseDialogFragment.ButtonItem button) {
		if (button.getCode() == Integer.MAX_VALUE) {
			// Guards a submit made before any star was picked, when ratingSubject holds no value.
			if (ratingSubject.get() == null) {
				showToast("评价不能为空");
				return;
			}
			dispatchDialogEvent(RatingScore.of(ratingSubject.get()));
			return;
		}
		super.onButtonClicked(button);
	}

	private Subscription clickSubscription = Subscriptions.empty();

	@Override
	public void onDestroyView() {
		clickSubscription.unsubscribe();
		super.onDestroyView();
	}

	ValueSubject<Integer> ratingSubject = ValueSubject.create();

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Without loaded user data there is no star maximum, so the dialog closes at once.
		if (BasicDataManager.getInstance().getData() == null
				|| BasicDataManager.getInstance().getData().getUser() == null) {
			showToast(String.format(getString(R.string.core_err_config_null), "评价"));
			dismiss();
			return;
		}

		final LinearLayout container = (LinearLayout) view.findViewById(R.id.core_dialog_evaluate_container);
		final Button okButton = getDefaultButton();

		final CompositeSubscription newSubscription = new CompositeSubscription();
		clickSubscription = newSubscription;

		// the submit button is enabled only once a rating has been chosen
		newSubscription.add(ViewBindings.bindView(okButton).enabled.bind(
				BooleanObservable.validate(ratingSubject.replayLast(), new PositiveIntegerFilter(this))));

		final int count = BasicDataManager.getInstance().getData().getUser().getStarMaxValue();
		final List<ImageView> views = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			// Weighted spacers between the stars, none before the first, spread the stars evenly.
			if (i > 0) {
				container.addView(new View(getActivity()), new LinearLayout.LayoutParams(0, 1, 1.0f));
			}
			final ImageView star = new ImageView(getActivity());
			// The tag is the zero-based index that StarClickAction turns into a score.
			star.setTag(i);
			views.add(star);

			newSubscription.add(RxView.clicks(star).subscribe(new StarClickAction(this, star, count, views)));

			star.setImageResource(R.mipmap.core_ic_evaluate_empty_big);
			container.addView(star, new LinearLayout.LayoutParams(starSize, starSize));
		}
	}

}
