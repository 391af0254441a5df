/*
 * Builds the text views that display lottery draw results: one entry point turns a results string
 * into a horizontal row whose content depends on the lottery category, using the three text
 * helpers and BallParamsFunc for ball sizing and spacing. All text sizes are in pixels, so callers
 * pass dimensions already converted, such as values from getDimension.
 */
package com.star.lottery.o2o.results.item;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.results.R;

import rx.functions.Func2;

public final class BallViews {

    /**
     * Zone 1 gets its own colour; any other zone number, not just 2, gets the second-zone colour.
     */
    public static int getBallBorderColor(Context context, int zone) {
        return context.getResources().getColor(zone == 1 ? R.color.results_ball_zone_1_border
                : R.color.results_ball_zone_2_border);
    }

    /**
     * Categories are checked in order and the first match wins; if none matches, the empty row is
     * returned.
     */
    public static View createBallsView(Context context, LotteryType lotteryType, String results,
            final float ballTextSize, final int ballWidth, final int ballHeight) {
        final LinearLayout ballsView = new LinearLayout(context);
        ballsView.setOrientation(LinearLayout.HORIZONTAL);

        final Func2<Boolean, Integer, LinearLayout.LayoutParams> ballParams =
                new BallParamsFunc(ballWidth, ballHeight, context);

        if (lotteryType.isTraditionSports()) {
            ballsView.addView(createRemarkableText(context, results,
                    context.getResources().getDimension(R.dimen.core_text_large)));
        } else if (lotteryType.isDigit()) {
            // Digit results are read as zones split on plus and balls split on commas, e.g.
            // "01,02,03+04,05" gives three balls coloured for zone 1, then two for zone 2; only
            // the first two zones are drawn, so a third zone after another plus is skipped.
            final String[] zones = results.split("\\+");
            for (int zondIndex = 0; zondIndex < zones.length; zondIndex++) {
                if (zondIndex <= 1) {
                    final String zoneResults = zones[zondIndex];
                    final String[] numbers = zoneResults.split(",");
                    for (int i = 0; i < numbers.length; i++) {
                        final TextView numberText = createPlainText(context, numbers[i], ballTextSize);
                        numberText.setBackgroundResource(R.drawable.results_oval_bg);

                        numberText.setTextColor(
                                getBallBorderColor(context, (zondIndex == 0 ? 1 : 2)));
                        // Only the very first ball of the row has no margin; every later ball,
                        // including the first of zone 2, is spaced 4 dip from its left neighbour.
                        final LinearLayout.LayoutParams numberParams =
                                ballParams.call(zondIndex == 0 && i == 0, 4);
                        ballsView.addView(numberText, numberParams);
                    }
                }
            }
        } else if (lotteryType.isJj()) {
            ballsView.addView(createSecondaryText(context, results, ballTextSize));
        }

        return ballsView;
    }

    /**
     * Same as createPlainText plus the secondary text colour.
     */
    public static TextView createSecondaryText(Context context, CharSequence text, float textSize) {
        final TextView numberText = new TextView(context);
        numberText.setText(text);
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        numberText.setTextColor(context.getResources().getColor(R.color.core_text_secondary));
        numberText.setGravity(Gravity.CENTER);
        return numberText;
    }

    /**
     * 创建普通文字的渲染结构。
     * 
     * @param context 上下文。
     * @param text 文字。
     * @param textSize 字体大小，单位px。
     * @return 显示文本的视图。
     */
    public static TextView createPlainText(Context context, CharSequence text, float textSize) {
        final TextView numberText = new TextView(context);
        numberText.setText(text);
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        numberText.setGravity(Gravity.CENTER);
        return numberText;
    }

    /**
     * 创建特殊文字的渲染结构。
     * 
     * @param context 上下文。
     * @param text 文字。
     * @param textSize 字体大小，单位px。
     * @return 显示文本的视图。
     */
    public static TextView createRemarkableText(Context context, CharSequence text, float textSize) {
        final TextView numberText = new TextView(context);
        numberText.setText(text);
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        numberText.setGravity(Gravity.CENTER);
        numberText.setTextColor(context.getResources().getColor(R.color.core_text_remarkable));
        return numberText;
    }
}
