/*
 * Star click handler: it fills stars up to and including the clicked one, empties the rest, and
 * stores the one-based score in ratingSubject.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.widget.ImageView;

import com.star.lottery.o2o.core.R;

import java.util.List;

import rx.functions.Action1;

@lombok.RequiredArgsConstructor
class StarClickAction implements Action1<Void> {

	private final RatingDialogFragment fragment;
	private final ImageView star;
	private final int count;
	private final List<ImageView> views;

	@Override
	public void call(Void aVoid) {
		int starNum = Integer.parseInt(String.valueOf(star.getTag()));
		for (int j = 0; j < count; j++) {
			views.get(j).setImageResource(
					j > starNum ? R.mipmap.core_ic_evaluate_empty_big : R.mipmap.core_ic_evaluate_full_big);
		}
		// Example: tapping the third star reads tag 2 and stores score 3.
		fragment.ratingSubject.set(starNum + 1);
	}

}
