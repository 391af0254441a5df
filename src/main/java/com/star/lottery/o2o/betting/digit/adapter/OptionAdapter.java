/*
 * Supplies one DigitOptionView per option of a single section of a play type. Each view binds
 * three streams: selection content sets its state through OptionStateAction, clicks toggle the
 * option through ToggleAction, and miss items, when a provider gives them, set its miss text
 * through MissTextAction. The subscriptions for each view are grouped in a CompositeSubscription,
 * which is stored as the view's tag and added to the composite passed in, so the caller can
 * release them all at once.
 */
package com.star.lottery.o2o.betting.digit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.digit.data.BettingDataSource;
import com.star.lottery.o2o.betting.digit.models.IDigitOptions;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.models.Selection;
import com.star.lottery.o2o.betting.digit.widgets.DigitOptionView;

import rx.subscriptions.CompositeSubscription;

public class OptionAdapter extends BaseAdapter {

	private final Context context;
	final Selection selection;
	final IDigitPlayType playType;
	private final IDigitOptions options;
	private final int sectionIndex;
	/**
	 * May be null, in which case no miss text is bound.
	 */
	private final BettingDataSource missProvider;

	/**
	 * Owned by the caller; each view adds its own group here.
	 */
	private CompositeSubscription subscriptions;

	public OptionAdapter(Context context, Selection selection, IDigitPlayType playType, int sectionIndex,
			BettingDataSource missProvider, CompositeSubscription subscriptions) {
		this.context = context;
		this.selection = selection;
		this.playType = playType;
		this.options = this.playType.getOptions();
		this.sectionIndex = sectionIndex;
		this.missProvider = missProvider;
		this.subscriptions = subscriptions;
	}

	@Override
	public int getCount() {
		return this.options.getOptionCount(this.sectionIndex);
	}

	@Override
	public Object getItem(int position) {
		return this.options.getOption(IndexPath.create(this.sectionIndex, position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IndexPath path = IndexPath.create(this.sectionIndex, position);

		// A recycled view is reused; its previous subscriptions are released before new ones are
		// added, and all of them are also released when the shared composite is cleared.
		DigitOptionView view = convertView instanceof DigitOptionView ? (DigitOptionView) convertView
				: new DigitOptionView(context);
		// The tag is how a recycled view's old group is found. Without this removal, the old
		// state, click and miss subscriptions would keep driving the view for its previous path.
		if (view.getTag() instanceof CompositeSubscription) {
			subscriptions.remove((CompositeSubscription) view.getTag());
		}
		CompositeSubscription viewSubscriptions = new CompositeSubscription();
		view.setTag(viewSubscriptions);
		subscriptions.add(viewSubscriptions);
		view.setOption(this.options.getOption(path));

		// startWith emits the current content first, so the view shows its state at once rather
		// than waiting for the next change.
		viewSubscriptions.add(selection.contentObservable().startWith(selection.getContent())
				.subscribe(new OptionStateAction(this, view, path)));
		viewSubscriptions.add(RxView.clicks(view).subscribe(new ToggleAction(this, path)));

		// The stream itself is checked for null. Its current value from get() is emitted first, so
		// existing miss data shows immediately.
		if (missProvider != null && missProvider.getMissItems() != null) {
			viewSubscriptions.add(missProvider.getMissItems().startWith(missProvider.getMissItems().get())
					.subscribe(new MissTextAction(this, view, path)));
		}

		return view;
	}
}
