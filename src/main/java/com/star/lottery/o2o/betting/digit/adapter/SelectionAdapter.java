/*
 * Supplies option views for one of two sections in a two-selection layout, choosing section 0 or 1
 * and a matching background from the firstSection flag. Each view's state follows the selection
 * content through SelectionStateAction, and clicks go through LimitToggleAction, which checks this
 * adapter's limit. The subscriptions for each view are grouped in a CompositeSubscription kept as
 * the view's tag and in the shared composite, so recycling a view or clearing the shared composite
 * releases them.
 */
package com.star.lottery.o2o.betting.digit.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.defines.OptionState;
import com.star.lottery.o2o.betting.digit.models.IDigitOptions;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.models.Selection;
import com.star.lottery.o2o.betting.digit.widgets.DigitOptionView;

import rx.subscriptions.CompositeSubscription;

public class SelectionAdapter extends BaseAdapter {

	/**
	 * These package-private fields are read by LimitToggleAction to toggle the option and to build
	 * its limit message.
	 */
	final Context context;
	final Selection selection;
	final IDigitPlayType playType;
	final int sectionIndex;
	/**
	 * Maximum number of optional plus required options in this section, taken from the optSel
	 * argument.
	 */
	final int limit;

	private final IDigitOptions options;
	private final boolean firstSection;
	private final CompositeSubscription subscriptions;

	public SelectionAdapter(Context context, Selection selection, IDigitPlayType playType, boolean firstSection,
			int optSel, CompositeSubscription subscriptions) {
		this.context = context;
		this.selection = selection;
		this.playType = playType;
		this.options = playType.getOptions();
		this.firstSection = firstSection;
		this.limit = optSel;
		this.subscriptions = subscriptions;
		// The first selection uses section 0, the second one section 1
		this.sectionIndex = firstSection ? 0 : 1;
	}

	@Override
	public int getCount() {
		return this.options.getOptionCount(this.sectionIndex);
	}

	@Override
	public Object getItem(int position) {
		return this.options.getOption(IndexPath.create(sectionIndex, position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IndexPath path = IndexPath.create(sectionIndex, position);

		// A recycled view is reused; its previous subscriptions are released, and its state is
		// reset, since the label and background set below would otherwise not match an unchanged
		// state.
		DigitOptionView view = convertView instanceof DigitOptionView ? (DigitOptionView) convertView
				: new DigitOptionView(context);
		if (view.getTag() instanceof CompositeSubscription) {
			subscriptions.remove((CompositeSubscription) view.getTag());
		}
		view.setOptionState(OptionState.NORMAL);
		// Miss text is switched off for these views, since this adapter binds no miss stream.
		view.setIsHaveMiss(false);

		final Drawable bg;
		// Each section gets its own drawable so the two selections look different. The drawable is
		// fetched again for every view that is bound.
		if (firstSection) {
			bg = context.getResources().getDrawable(
					R.drawable.betting_digit_two_selection_first_selection_option_bg);
		} else {
			bg = context.getResources().getDrawable(
					R.drawable.betting_digit_two_selection_second_selection_option_bg);
		}

		view.setOptionBackground(bg);
		// The option label comes from the same section and position as the index path used by the
		// click and state actions.
		view.setOption(options.getOption(path));

		// Each view's subscriptions are grouped in the shared composite and released when the view
		// is recycled, and startWith draws the current state at once.
		CompositeSubscription viewSubscriptions = new CompositeSubscription();
		viewSubscriptions
				.add(selection.contentObservable().startWith(selection.getContent())
						.subscribe(new SelectionStateAction(this, view, path)));
		viewSubscriptions.add(RxView.clicks(view).subscribe(new LimitToggleAction(this, path)));
		subscriptions.add(viewSubscriptions);
		view.setTag(viewSubscriptions);

		return view;
	}

}
