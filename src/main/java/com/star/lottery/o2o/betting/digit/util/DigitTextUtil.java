/*
 * Turns betting data into display text. It builds a summary of the options chosen in a content
 * entry, section by section, and looks up the miss value for one option. It also produces
 * zero-padded number ranges and holds a fixed-length vibration helper.
 */
package com.star.lottery.o2o.betting.digit.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.defines.OptionState;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitOptions;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.betting.digit.models.MissItemValue;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.support.VibratorHolder;

public final class DigitTextUtil {

	/**
	 * Walks every section and option and appends each option whose state is not NORMAL, with
	 * REQUIRED options in parentheses. For SuperLotto and DcBall, section 0 and section 1 get
	 * labels and separate lines, and section 1 is coloured. Other lottery types join sections with
	 * a full-width comma. For example, a required 01 with optional 05 and 07 in one section gives
	 * "(01) 05 07".
	 */
	public static CharSequence buildSummary(Context context, LotteryType lotteryType,
			ContentEntry entry) {
		IDigitOptions options = entry.getPlayType().getOptions();
		SpannableStringBuilder summary = new SpannableStringBuilder();

		final boolean hasTwoSections = lotteryType.equals(LotteryType.SuperLotto)
				|| lotteryType.equals(LotteryType.DcBall);

		if (hasTwoSections) {
			summary.append(lotteryType.equals(LotteryType.DcBall) ? "红" : "前").append("：");
		}

		for (int i = 0; i < options.getSectionCount(); ++i) {
			// len marks where this section's text starts, so the colour span covers only the
			// second section.
			int len = summary.length();
			if (hasTwoSections) {
				if (i == 1) {
					summary.append('\n');
					summary.append(lotteryType.equals(LotteryType.DcBall) ? "蓝" : "后").append("：");
				}
			} else {
				// No comma is written while the summary is still empty, so empty leading sections
				// add no separator.
				if (summary.length() > 0) {
					if (i > 0) {
						summary.append('，');
					}
				}
			}

			int count = 0;
			for (int j = 0; j < options.getOptionCount(i); ++j) {
				IndexPath path = IndexPath.create(i, j);
				OptionState state = entry.getContent().getState(path);
				if (!OptionState.NORMAL.equals(state)) {
					// count restarts in each section, so the first option after a label or comma
					// gets no space before it.
					if (summary.length() > 0) {
						if (count > 0) {
							summary.append(' ');
						}
					}
					String text = options.getOption(path);
					if (OptionState.REQUIRED.equals(state)) {
						summary.append('(').append(text).append(')');
					} else {
						summary.append(text);
					}
					count += 1;
				}
			}

			if (hasTwoSections) {
				if (i == 1) {
					summary.setSpan(
							new ForegroundColorSpan(
									context.getResources()
											.getColor(
													R.color.betting_digit_two_selection_second_selection_text)),
							len, summary.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}

		return summary;
	}

	/**
	 * Returns null when the list is null, when no item has the play type, when the item has no
	 * details, or when no detail matches the path. Otherwise it returns the matching value as a
	 * string.
	 */
	public static CharSequence getMissText(ArrayWrapper<MissItem> missItems, int playType,
			IndexPath path) {
		String missText = null;
		MissItem missItem = null;
		if (missItems != null) {
			missItem = missItems.findFirst(new PlayTypeFilter(playType));
			if (missItem != null) {
				if (!ArrayWrapper.isNullOrEmpty(missItem.getDetails())) {
					MissItemValue value = missItem.getDetails().findFirst(new IndexPathFilter(path));
					if (value != null) {
						missText = String.valueOf(value.getValue());
					}
				}
			}
		}

		return missText;
	}

	/**
	 * Produces end - start + 1 strings, so formatTwoDigitRange(1, 3) gives "01", "02", "03". When
	 * end equals start - 1 the array is empty, and when end is lower the array size is negative
	 * and NegativeArraySizeException is thrown.
	 */
	public static String[] formatRange(int start, int end, String format) {
		String[] array = new String[end - start + 1];

		for (int i = 0; i < array.length; ++i) {
			array[i] = String.format(format, (int) (start + i));
		}

		return array;
	}

	public static String[] formatTwoDigitRange(int start, int end) {
		return formatRange(start, end, "%02d");
	}

	public static void pause() {
		VibratorHolder.vibrate(200L);
	}
}
