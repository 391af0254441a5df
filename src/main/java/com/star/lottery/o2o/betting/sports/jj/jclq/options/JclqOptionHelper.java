/*
 * Builds and fills the two-option rows used by the Jclq betting screens. createOptionRow lays out
 * a horizontal row of a left option, middle text, right option and a hidden no-sale view. It tags
 * each option with an object from the caller's factory, then hands the row and an OptionRowHolder
 * to a callback. bindOdds later takes that holder and a match, finds the odds for one play type,
 * and fills both options, the middle text and the selection state; when no odds are found it
 * switches the row to its no-sale view.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.options;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import java.text.DecimalFormat;

import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func2;

public final class JclqOptionHelper {

    /**
     * Both patterns print at least one integer digit and exactly one decimal, so 5f gives "5.0"
     * and 0.5f gives "0.5"; the sign rule lives in formatSigned.
     */
    public static final DecimalFormat signedFormat = new DecimalFormat("#0.0");
    public static final DecimalFormat plainFormat = new DecimalFormat("#0.0");

    /**
     * DecimalFormat prints the minus sign itself, so only positive values need the added plus:
     * 7.5f gives "+7.5", -3.5f gives "-3.5", and 0f stays "0.0" with no sign.
     */
    public static String formatSigned(final float value) {
        String result = signedFormat.format(value);
        if (value > 0) {
            result = "+" + result;
        }
        return result;
    }

    /**
     * No sign is added, so 180.5f gives "180.5".
     */
    public static String formatPlain(final float value) {
        return plainFormat.format(value);
    }

    /**
     * 绑定指定玩法的赔率。
     *
     * @param context         Context。
     * @param selection       投注项集合。
     * @param lotteryType     彩种。
     * @param playType        玩法。
     * @param optionRowHolder OptionRowHolder。
     * @param dataItem        销售数据。
     * @param position        位置。
     * @param <O>             选项类型。
     * @param <SI>            投注项类型。
     * @param <S>             投注项集合类型。
     */
    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> void bindOdds(final Context context, final S selection, final LotteryType lotteryType, final JclqPlayType playType, final OptionRowHolder optionRowHolder, final SportsBettingSalesDataItem dataItem, final int position) {
        // The first OddsInfo whose play type id matches playType decides the row; later entries
        // for the same play type are ignored.
        OddsInfo oddsInfo = dataItem.getOddsList().findFirst(new PlayTypeMatcher(playType));
        if (oddsInfo != null) {
            // All four visibilities are set in both branches, so the row's state never depends on
            // what an earlier bind left.
            optionRowHolder.getPlaceholderText().setVisibility(View.GONE);
            optionRowHolder.getWinLoseView().setVisibility(View.VISIBLE);
            optionRowHolder.getCenterText().setVisibility(View.VISIBLE);
            optionRowHolder.getHWinLoseView().setVisibility(View.VISIBLE);
            // Odds index 0 goes to the left option and index 1 to the right for every play type,
            // so getOdds() needs at least two entries.
            optionRowHolder.getWinLoseView().setOdds(oddsInfo.getOdds()[0]);
            optionRowHolder.getHWinLoseView().setOdds(oddsInfo.getOdds()[1]);
            // The middle text shows the match's line value: getZf() unsigned for BigSmall, a fixed
            // "0" for WinLose, and getRf() signed for HWinLose.
            if (JclqPlayType.BigSmall.equals(playType)) {
                optionRowHolder.getCenterText().setText(formatPlain(dataItem.getZf()));
                optionRowHolder.getCenterText().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_normal));
                optionRowHolder.getCenterText().setTextColor(context.getResources().getColor(R.color.betting_sports_option_zf_text));
            } else if (JclqPlayType.WinLose.equals(playType)) {
                optionRowHolder.getCenterText().setText("0");
                optionRowHolder.getCenterText().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_normal));
                optionRowHolder.getCenterText().setTextColor(context.getResources().getColor(R.color.betting_sports_option_rf_text_normal));
            } else if (JclqPlayType.HWinLose.equals(playType)) {
                optionRowHolder.getCenterText().setText(formatSigned(dataItem.getRf()));
                // Only a positive getRf() takes the above style. Zero and negative values both
                // take below, so 0f shows "0.0" in the below colours.
                if (dataItem.getRf() > 0) {
                    optionRowHolder.getCenterText().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_above));
                    optionRowHolder.getCenterText().setTextColor(context.getResources().getColor(R.color.betting_sports_option_rf_text_above));
                } else {
                    optionRowHolder.getCenterText().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_below));
                    optionRowHolder.getCenterText().setTextColor(context.getResources().getColor(R.color.betting_sports_option_rf_text_below));
                }
            }
            SportsOptionViews.bindSelectionState(selection, lotteryType, optionRowHolder.getWinLoseView(), dataItem.getMatchId());
            SportsOptionViews.bindSelectionState(selection, lotteryType, optionRowHolder.getHWinLoseView(), dataItem.getMatchId());
        } else {
            // With the left, middle and right views gone, the no-sale view is the only weighted
            // child left, so it fills the row.
            optionRowHolder.getPlaceholderText().setVisibility(View.VISIBLE);
            optionRowHolder.getWinLoseView().setVisibility(View.GONE);
            optionRowHolder.getCenterText().setVisibility(View.GONE);
            optionRowHolder.getHWinLoseView().setVisibility(View.GONE);
        }
    }

    /**
     * 生成指定玩法的投注项显示。
     *
     * @param context        Context。
     * @param playType       玩法。
     * @param createOptionFn 选项生成方法。
     * @param miniTagView    迷你标识视图，可为 null。
     * @param listener       投注项点击事件回调方法。
     * @param callback       投注项显示生成完毕回调方法。
     * @param <O>            选项类型。
     */
    public static <O extends Option> void createOptionRow(final Context context, final JclqPlayType playType, final Func2<ISportsPlayType, ISportsOption, O> createOptionFn, final TextView miniTagView, final Action1<View> listener, final Action2<View, OptionRowHolder> callback) {
        LinearLayout rowView = new LinearLayout(context);
        rowView.setOrientation(LinearLayout.HORIZONTAL);
        // Each view after the first takes a negative left margin of this stroke width, so
        // neighbouring borders overlap.
        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.betting_sports_option_stroke_width);
        // playType.getOptionTypes() must hold at least two options: index 0 becomes the left view
        // and index 1 the right.
        ArrayWrapper<ISportsOption> options = playType.getOptionTypes();
        SportsBettingOptionView leftOptionView = SportsOptionViews.createOptionView(context, listener);
        leftOptionView.setOption(options.get(0).getName());
        // The plain tag holds what createOptionFn builds for this play type and option. A mini tag
        // view, when given, goes under its own key, so both tags coexist.
        leftOptionView.setTag(createOptionFn.call(playType, options.get(0)));
        if (miniTagView != null) {
            leftOptionView.setTag(R.id.betting_sports_option_mix_mini_tags, miniTagView);
        }
        // The left and right views share weight 1, so they split whatever width the fixed-width
        // middle view leaves.
        rowView.addView(leftOptionView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        TextView textView = SportsOptionViews.createEmptyOptionView(context);
        LinearLayout.LayoutParams extraLayoutParams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.betting_sports_option_extra_width), ViewGroup.LayoutParams.MATCH_PARENT);
        extraLayoutParams.setMargins(-strokeWidth, 0, 0, 0);
        rowView.addView(textView, extraLayoutParams);
        SportsBettingOptionView rightOptionView = SportsOptionViews.createOptionView(context, listener);
        rightOptionView.setOption(options.get(1).getName());
        rightOptionView.setTag(createOptionFn.call(playType, options.get(1)));
        if (miniTagView != null) {
            rightOptionView.setTag(R.id.betting_sports_option_mix_mini_tags, miniTagView);
        }
        LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        rightLayoutParams.setMargins(-strokeWidth, 0, 0, 0);
        rowView.addView(rightOptionView, rightLayoutParams);
        // Starts hidden; bindOdds shows it only when no odds are found for the play type.
        TextView noSaleView = SportsOptionViews.createNoSaleView(context);
        noSaleView.setVisibility(View.GONE);
        rowView.addView(noSaleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        // The callback runs before this method returns, so callers can read what it stored right
        // after the call. With a null callback the row is built and discarded.
        if (callback != null) {
            callback.call(rowView, new OptionRowHolder(rowView, leftOptionView, textView, rightOptionView, noSaleView));
        }
    }
}
