/*
 * Dialog panel for choosing basketball options in mixed betting on one match. The base fragment
 * asks it for play types, section titles, title styling and option rows. WinLose and WinGoals use
 * the base's row building with the static row tables below. HWinLose and BigSmall get a custom
 * three-column row: two option cells with a middle cell that shows a match value. Those two
 * sections appear only when the match's odds list holds an entry for that play type. The match,
 * stroke width and row height come from the base fragment.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.option;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBigSmallOption;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqHWinLoseOption;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqWinGoalsOption;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqWinLoseOption;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.JclqOptionHelper;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MixOptionDialogFragment;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞彩篮球选项板
 */
public class JclqOptionPanel extends MixOptionDialogFragment {
    /**
     * Each list holds the option rows for one play type, shared by all panel instances and filled
     * once in the static block.
     */
    private static List<ISportsOption[]> winLoseOptions = new ArrayList<>();
    private static List<ISportsOption[]> hWinLoseOptions = new ArrayList<>();
    private static List<ISportsOption[]> bigSmallOptions = new ArrayList<>();
    private static List<ISportsOption[]> winGoalsOptions = new ArrayList<>();

    static {
        winLoseOptions.add(new ISportsOption[]{JclqWinLoseOption.Win,
                JclqWinLoseOption.Lose});

        hWinLoseOptions.add(new ISportsOption[]{JclqHWinLoseOption.Win,
                JclqHWinLoseOption.Lose});

        bigSmallOptions.add(new ISportsOption[]{JclqBigSmallOption.Big,
                JclqBigSmallOption.Small});

        // WinGoals is split into four rows of three, home ranges before guest ranges, matching the
        // count of 3 that getOptionCount returns for it.
        winGoalsOptions.add(new ISportsOption[]{JclqWinGoalsOption.Home1_5,
                JclqWinGoalsOption.Home6_10, JclqWinGoalsOption.Home11_15});
        winGoalsOptions.add(new ISportsOption[]{JclqWinGoalsOption.Home16_20,
                JclqWinGoalsOption.Home21_25, JclqWinGoalsOption.Home26});
        winGoalsOptions.add(new ISportsOption[]{JclqWinGoalsOption.Guest1_5,
                JclqWinGoalsOption.Guest6_10, JclqWinGoalsOption.Guest11_15});
        winGoalsOptions.add(new ISportsOption[]{JclqWinGoalsOption.Guest16_20,
                JclqWinGoalsOption.Guest21_25, JclqWinGoalsOption.Guest26});
    }

    /**
     * Lays out option 0, a fixed-width middle cell, then option 1, so the play type must offer at
     * least two options. The two option cells share leftover width equally through weight 1. Each
     * cell gets a left margin of minus the stroke width so its border overlaps the previous cell's
     * instead of doubling.
     */
    protected View createOptionRow(ISportsPlayType playType, OddsInfo oddsInfo) {
        LinearLayout optionRow = new LinearLayout(getActivity());
        optionRow.setOrientation(LinearLayout.HORIZONTAL);

        // 第一个选项
        View firstOptionView = createOptionView(playType, oddsInfo, playType.getOptionTypes().get(0));
        LinearLayout.LayoutParams firstOptionViewLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
        firstOptionViewLayoutParams.setMargins(-optionStrokeWidth, 0, 0, 0);
        optionRow.addView(firstOptionView, firstOptionViewLayoutParams);

        TextView extraView = SportsOptionViews.createEmptyOptionView(getActivity());
        LinearLayout.LayoutParams extraLayoutParams = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.betting_sports_option_extra_width), ViewGroup.LayoutParams.MATCH_PARENT);
        extraLayoutParams.setMargins(-optionStrokeWidth, 0, 0, 0);
        optionRow.addView(extraView, extraLayoutParams);
        // The middle cell depends on the play type: BigSmall shows the match's Zf in the zf text
        // color, WinLose shows a fixed "0", and HWinLose shows Rf with a sign. Any other type
        // leaves the cell empty.
        if (JclqPlayType.BigSmall.equals(playType)) {
            extraView.setText(JclqOptionHelper.formatPlain(match.getZf()));
            extraView.setTextColor(getActivity().getResources().getColor(R.color.betting_sports_option_zf_text));
        } else if (JclqPlayType.WinLose.equals(playType)) {
            extraView.setText("0");
        } else if (JclqPlayType.HWinLose.equals(playType)) {
            extraView.setText(JclqOptionHelper.formatSigned(match.getRf()));
            // Only a strictly positive Rf uses the "above" styling; zero and negative values take
            // "below", so Rf = -4.5 and Rf = 0 look the same.
            if (match.getRf() > 0.0F) {
                extraView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_above));
                extraView.setTextColor(getActivity().getResources().getColor(R.color.betting_sports_option_rf_text_above));
            } else {
                extraView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_below));
                extraView.setTextColor(getActivity().getResources().getColor(R.color.betting_sports_option_rf_text_below));
            }
        }

        // 第二个选项
        View secondOptionView = createOptionView(playType, oddsInfo, playType.getOptionTypes().get(1));
        LinearLayout.LayoutParams secondOptionViewLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
        secondOptionViewLayoutParams.setMargins(-optionStrokeWidth, 0, 0, 0);
        optionRow.addView(secondOptionView, secondOptionViewLayoutParams);

        return optionRow;
    }

    @Override
    protected int getTextColor(ISportsPlayType playType) {
        // WinLose option text uses the tertiary text color; every other play type gets white.
        return JclqPlayType.WinLose.equals(playType) ? getActivity().getResources().getColor(R.color.core_text_tertiary) : Color.WHITE;
    }

    @Override
    protected ISportsPlayType[] getPlayTypes() {
        // Lists the four play types shown in the panel; Mix is left out.
        return new ISportsPlayType[]{JclqPlayType.WinLose, JclqPlayType.HWinLose, JclqPlayType.BigSmall, JclqPlayType.WinGoals};
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Jclq;
    }

    @Override
    protected CharSequence getPlayTypeTitle(ISportsPlayType playType, SportsBettingSalesDataItem match) {
        // Short section title per play type; any type outside these four gets null.
        return JclqPlayType.WinLose.equals(playType) ? "胜负" : JclqPlayType.HWinLose.equals(playType) ? "让分" : JclqPlayType.BigSmall.equals(playType) ? "大小分" : JclqPlayType.WinGoals.equals(playType) ? "胜分差" : null;
    }

    @Override
    protected void decorateTitleView(ISportsPlayType playType, TextView textView) {
        // WinLose takes a drawable background while the other three take flat colors; other types
        // keep their default background.
        if (JclqPlayType.WinLose.equals(playType)) {
            textView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_normal));
        } else if (JclqPlayType.HWinLose.equals(playType)) {
            textView.setBackgroundColor(getActivity().getResources().getColor(R.color.betting_sports_dialog_mix_option_jclq_h_win_lose_bg));
        } else if (JclqPlayType.BigSmall.equals(playType)) {
            textView.setBackgroundColor(getActivity().getResources().getColor(R.color.betting_sports_dialog_mix_option_jclq_big_small_bg));
        } else if (JclqPlayType.WinGoals.equals(playType)) {
            textView.setBackgroundColor(getActivity().getResources().getColor(R.color.betting_sports_dialog_mix_option_jclq_win_goals_bg));
        }
    }

    @Override
    protected boolean isSectionStart(int position) {
        // Every position except the first is treated as a section start.
        return position > 0;
    }

    @Override
    protected List<ISportsOption[]> getOptionRows(ISportsPlayType playType) {
        // Returns the shared static row tables; any play type outside the four yields null.
        return JclqPlayType.WinLose.equals(playType) ? winLoseOptions : JclqPlayType.HWinLose.equals(playType) ? hWinLoseOptions : JclqPlayType.BigSmall.equals(playType) ? bigSmallOptions : JclqPlayType.WinGoals.equals(playType) ? winGoalsOptions : null;
    }

    @Override
    protected int getOptionCount(ISportsPlayType playType) {
        // Option cells per row: 2 for the two-way types, 3 for WinGoals, and Integer.MAX_VALUE for
        // anything else.
        return JclqPlayType.WinLose.equals(playType) || JclqPlayType.HWinLose.equals(playType) || JclqPlayType.BigSmall.equals(playType) ? 2 : JclqPlayType.WinGoals.equals(playType) ? 3 : Integer.MAX_VALUE;
    }

    protected View createHWinLoseView() {
        // Looks up the first odds entry with the HWinLose play code. If the match has none, this
        // returns null and no view is built for this play type.
        OddsInfo hWinLoseOddsInfo = match.getOddsList().findFirst(new JclqHWinLoseFilter(this));
        if (hWinLoseOddsInfo == null) {
            return null;
        } else {
            LinearLayout hWinLoseView = new LinearLayout(getActivity());
            hWinLoseView.setOrientation(LinearLayout.VERTICAL);
            // Wraps the single custom row in a vertical container, full width and
            // playTypeOptionHeight tall.
            hWinLoseView.addView(createOptionRow(JclqPlayType.HWinLose, hWinLoseOddsInfo), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playTypeOptionHeight));
            return hWinLoseView;
        }
    }

    protected View createBigSmallView() {
        // Same flow as createHWinLoseView, keyed on the BigSmall play code; returns null when the
        // match carries no such odds.
        OddsInfo bigSmallOddsInfo = match.getOddsList().findFirst(new JclqBigSmallFilter(this));
        if (bigSmallOddsInfo == null) {
            return null;
        } else {
            LinearLayout bigSmallView = new LinearLayout(getActivity());
            bigSmallView.setOrientation(LinearLayout.VERTICAL);
            bigSmallView.addView(createOptionRow(JclqPlayType.BigSmall, bigSmallOddsInfo), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playTypeOptionHeight));
            return bigSmallView;
        }
    }

    @Override
    protected View createOptionRows(ISportsPlayType playType) {
        // HWinLose and BigSmall use the custom rows above. WinLose and WinGoals defer to the base
        // with the static row tables. Any other type returns null.
        if (JclqPlayType.HWinLose.equals(playType)) {
            return createHWinLoseView();
        } else if (JclqPlayType.BigSmall.equals(playType)) {
            return createBigSmallView();
        } else if (JclqPlayType.WinLose.equals(playType) || JclqPlayType.WinGoals.equals(playType)) {
            return super.createOptionRows(playType);
        } else {
            return null;
        }
    }
}
