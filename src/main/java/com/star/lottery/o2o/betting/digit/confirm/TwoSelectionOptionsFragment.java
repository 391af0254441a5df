/*
 * Base screen for digit play types whose bet has two lines of numbers; subclasses supply each
 * line's option count and minimum and maximum pick counts. addSections builds both lines, each
 * with a title, tip, random button, amount button and selection grid, plus a shared amount popup
 * and a random-all button. The helper listeners in this package call back into it:
 * RandomClickListener and SelectionGridListener call randomPick, which rebuilds the selection's
 * content for one line and keeps the other. allowsRandomPick checks both lines' counts against the
 * limits and shows a message for the first rule broken.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.adapter.SelectionAdapter;
import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.models.Selection;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.popup.OptionPopup;
import com.star.lottery.o2o.core.views.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import rx.subscriptions.CompositeSubscription;

public abstract class TwoSelectionOptionsFragment extends AbstractDigitOptionsFragment {

	/**
	 * Set by FragmentTouchListener from the popup's dismiss result on each finger lift while the
	 * popup exists.
	 */
	protected boolean gridDismissed;
	/**
	 * Each line's amount button; its R.id.betting_digit_options_random_amount tag is the count
	 * used for random picks.
	 */
	protected Button firstRandomButton;
	protected Button secondRandomButton;
	/**
	 * Tip format filled with a line's minimum count, e.g. 5 gives "至少选5个".
	 */
	protected final String minSelectFormat = "至少选%d个";
	/**
	 * Created in addSections and null before that, which the touch listener, onItemSelected and
	 * onPause check for.
	 */
	protected OptionPopup<String> gridPopup;

	@Override
	protected Selection createSelection(IDigitPlayType playType) {
		// Each line's starting value is one less than its minimum count, e.g. minimums 5 and 2
		// give {4, 1}.
		return new Selection(new int[] { getFirstMinCount() - 1, getSecondMinCount() - 1 });
	}

	protected abstract int getFirstOptionCount();

	protected abstract int getSecondOptionCount();

	protected abstract int getFirstMinCount();

	protected abstract int getFirstMaxCount();

	protected abstract int getSecondMinCount();

	protected abstract int getSecondMaxCount();

	@Override
	protected boolean hasIntro() {
		return false;
	}

	@Override
	protected void addSections(ScrollView scrollView) {

		// The popup and its listener exist before any line is built; the cast below requires the
		// hosting activity to be a BaseActivity.
		gridPopup = new OptionPopup<String>(getActivity());
		gridPopup.setListener(new SelectionGridListener(this));
		((BaseActivity) getActivity()).registerFragmentOnTouchListener(new FragmentTouchListener(this));

		View selectionsView = LayoutInflater.from(getActivity()).inflate(R.layout.betting_digit_options_two_selection,
				scrollView, false);

		View firstSelectionView = selectionsView.findViewById(R.id.betting_digit_options_two_selection_first_selection);
		setupSelectionView(firstSelectionView, true);
		// The amount button is looked up after setupSelectionView has tagged it with the line's
		// minimum count.
		firstRandomButton = (Button) firstSelectionView
				.findViewById(R.id.betting_digit_options_two_selection_item_random_options);

		View secondSelectionView = selectionsView
				.findViewById(R.id.betting_digit_options_two_selection_second_selection);
		setupSelectionView(secondSelectionView, false);
		secondRandomButton = (Button) secondSelectionView
				.findViewById(R.id.betting_digit_options_two_selection_item_random_options);

		selectionsView.findViewById(R.id.betting_digit_options_random).setOnClickListener(
				new RandomAllClickListener(this));

		scrollView.addView(selectionsView);

	}

	@Override
	protected boolean allowsRandomPick() {
		// A line's count is its optional plus required numbers; the first line is checked before
		// the second, and only the first failure is shown.
		int firstContentSize = selection.getContent().getOptionalArray(0).size()
				+ selection.getContent().getRequiredArray(0).size();
		// Example with minimum 5 and maximum 16: a count of 4 fails here, 17 fails the maximum,
		// and 5 fails the third rule only when some required numbers exist, since then at least 6
		// are needed.
		if (firstContentSize < getFirstMinCount()) {
			showMessage(String.format("%s不能少于%d个", getFirstLineName(), getFirstMinCount()));
		} else if (firstContentSize > getFirstMaxCount()) {
			showMessage(String.format("普通投注%s不能超过%d个", getFirstLineName(), getFirstMaxCount()));
		} else if (selection.getContent().getRequiredArray(0).size() > 0
				&& firstContentSize < getFirstMinCount() + 1) {
			showMessage(String.format("%s胆码+拖码总数至少%d个", getFirstLineName(), getFirstMinCount() + 1));
		} else {
			int secondContentSize = selection.getContent().getOptionalArray(1).size()
					+ selection.getContent().getRequiredArray(1).size();
			if (secondContentSize < getSecondMinCount()) {
				showMessage(String.format("%s不能少于%d个", getSecondLineName(), getSecondMinCount()));
			} else if (secondContentSize > getSecondMaxCount()) {
				showMessage(String.format("普通投注%s不能超过%d个", getSecondLineName(), getSecondMaxCount()));
			} else if (selection.getContent().getRequiredArray(1).size() > 0
					&& secondContentSize < getSecondMinCount() + 1) {
				showMessage(String.format("%s胆码+拖码总数至少%d个", getSecondLineName(), getSecondMinCount() + 1));
			} else {
				// Reached only when both lines pass every rule; each failure path falls through to
				// return false.
				return true;
			}
		}
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.betting_digit_options_two_selection_root, container, false);
	}

	@Override
	public void onPause() {
		// Dismissing on pause keeps an open amount popup from staying on screen while the fragment
		// is paused.
		super.onPause();
		if (gridPopup != null) {
			gridPopup.dismiss();
		}
	}

	private void setupSelectionView(View selectionRoot, boolean isFirst) {

		// The minimum count seeds both the tip text and the amount button's initial tag and label.
		int minSelectionCount = isFirst ? getFirstMinCount() : getSecondMinCount();

		TextView titleTextView = (TextView) selectionRoot.findViewById(R.id.betting_digit_options_two_selection_item_title);
		titleTextView.setBackgroundResource(isFirst ? R.drawable.betting_digit_options_two_selection_first_selection_title_bg
				: R.drawable.betting_digit_options_two_selection_second_selection_title_bg);
		titleTextView.setText((isFirst ? getFirstLineName() : getSecondLineName()) + "选号");

		TextView tipTextView = (TextView) selectionRoot.findViewById(R.id.betting_digit_options_two_selection_item_tip);
		tipTextView.setText(String.format(minSelectFormat, minSelectionCount));

		Button randomButton = (Button) selectionRoot
				.findViewById(R.id.betting_digit_options_two_selection_item_random);
		// Both buttons record the line root's view id under R.id.ids_id, marking which line they
		// belong to.
		randomButton.setTag(R.id.ids_id, selectionRoot.getId());
		randomButton
				.setBackgroundDrawable(getActivity()
						.getResources()
						.getDrawable(
								isFirst ? R.drawable.betting_digit_options_two_selection_first_selection_rectangle_border
										: R.drawable.betting_digit_options_two_selection_second_selection_rectangle_border));
		randomButton
				.setTextColor(getActivity()
						.getResources()
						.getColor(
								isFirst ? R.color.betting_digit_two_selection_first_selection_text
										: R.color.betting_digit_two_selection_second_selection_text));
		randomButton.setText("机选" + (isFirst ? getFirstLineName() : getSecondLineName()));
		randomButton.setOnClickListener(new RandomClickListener(this, isFirst));

		Button randomOptionsButton = (Button) selectionRoot
				.findViewById(R.id.betting_digit_options_two_selection_item_random_options);
		randomOptionsButton.setTag(R.id.ids_id, selectionRoot.getId());
		// This Integer tag is what RandomClickListener reads; SelectionGridListener overwrites it
		// with the chosen amount.
		randomOptionsButton.setTag(R.id.betting_digit_options_random_amount, minSelectionCount);
		randomOptionsButton.setText(minSelectionCount + "个");
		randomOptionsButton
				.setBackgroundColor(getActivity()
						.getResources()
						.getColor(
								isFirst ? R.color.betting_digit_two_selection_first_selection_text
										: R.color.betting_digit_two_selection_second_selection_text));
		// ContentClickListener handles the amount button; this class itself never shows gridPopup.
		randomOptionsButton.setOnClickListener(new ContentClickListener(this));

		GridView gridView = (GridView) selectionRoot
				.findViewById(R.id.betting_digit_options_two_selection_item_selection_area);
		// Each line's subscription is joined to the one set up before it, so onDestroyView releases
		// both lines.
		CompositeSubscription lineSubscription = new CompositeSubscription();
		contentSubscription = new CompositeSubscription(contentSubscription, lineSubscription);
		SelectionAdapter selectionAdapter = new SelectionAdapter(getActivity(), selection, playType,
				isFirst, isFirst ? getFirstOptionCount() : getSecondOptionCount(), lineSubscription);
		gridView.setAdapter(selectionAdapter);

	}

	protected CharSequence getFirstLineName() {
		// Line names come from the play type, index 0 for the first line and 1 for the second.
		return playType.getLineName(0);
	}

	protected CharSequence getSecondLineName() {
		return playType.getLineName(1);
	}

	// Randomly picks `amount` options on one line and keeps the other line's current choices.
	protected void randomPick(int amount, boolean selectFirst) {

		// Despite the names, firstLine is the line being randomized and secondLine the one kept:
		// selectFirst true gives 0 and 1, false gives 1 and 0.
		int firstLine = !selectFirst ? 1 : 0;
		int secondLine = selectFirst ? 1 : 0;

		// A TreeSet keeps index paths sorted and free of duplicates by IndexPath's ordering.
		Set<IndexPath> indexPaths = new TreeSet<IndexPath>();
		int optionCount = playType.getOptions().getOptionCount(firstLine);
		List<Integer> options = new ArrayList<>(optionCount);
		for (int i = 0; i < optionCount; i++) {
			options.add(i);
		}
		// Shuffling every index and taking the first amount yields distinct picks, e.g.
		// optionCount 10 and amount 3 take three of 0..9; amount above optionCount makes get
		// throw.
		Collections.shuffle(options, new Random());
		for (int i = 0; i < amount; i++) {
			indexPaths.add(IndexPath.create(firstLine, options.get(i)));
		}

		// The kept line's optional numbers are carried into the new optional set.
		for (Integer option : selection.getContent().getOptionalArray(secondLine)) {
			indexPaths.add(IndexPath.create(secondLine, option));
		}

		// Only the kept line's required numbers survive; the randomized line's previous optional
		// and required numbers are dropped.
		Set<IndexPath> requiredArray = new TreeSet<>();
		for (Integer option : selection.getContent().getRequiredArray(secondLine)) {
			requiredArray.add(IndexPath.create(secondLine, option));
		}
		Content content = new Content(ArrayWrapper.wrap(indexPaths.toArray(new IndexPath[indexPaths.size()])),
				ArrayWrapper.wrap(requiredArray.toArray(new IndexPath[requiredArray.size()])));
		// resetWithContent replaces the whole content, so both lines are rewritten from this one
		// Content.
		selection.resetWithContent(content);

	}
}
