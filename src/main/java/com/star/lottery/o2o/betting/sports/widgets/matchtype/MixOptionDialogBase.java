/*
 * Abstract sliding popup that shows one match's betting options as a grid of toggleable option
 * views. Subclasses choose the rows through getOptionGroups, the column count through
 * getOptionsPerRow and the lottery type. readArguments restores the play type, match and selection
 * from the bundle and measures sizes. onViewCreated then picks the odds for the play type with
 * OddsInfoPlayTypeFilter and builds the rows. Clicks go through PopupOptionClickListener, which
 * changes the shared selection. The button whose code is Integer.MAX_VALUE dispatches that
 * selection as the dialog result.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.widgets.dialogs.BaseDialogFragment;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;

import java.util.List;

public abstract class MixOptionDialogBase extends SlidingPopupDialogFragment {
    /**
     * These three fields are filled in readArguments and read directly by OddsInfoPlayTypeFilter
     * and PopupOptionClickListener. Clicks change selection in place.
     */
    protected ISportsPlayType playType;
    protected SportsBettingSalesDataItem matchItem;
    protected HasDanSportsSelection selection;

    /**
     * The pixel value of 5dp is used for the body padding on every side and subtracted twice from
     * the screen width when sizing columns.
     */
    private int optionPadding;
    protected int optionHeight;
    /**
     * The stroke width is used as a negative margin so that the borders of neighbouring options
     * overlap into a single line.
     */
    protected int optionStrokeWidth;

    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_sports_dialog_popup_option, container, false);
    }

    /**
     * Each array becomes one horizontal row, in list order, and its options appear left to right.
     */
    protected abstract List<ISportsOption[]> getOptionGroups(ISportsPlayType playType);

    protected View createOptionView(OddsInfo oddsInfo, ISportsOption sportsOption) {
        SportsBettingOptionView textView = new SportsBettingOptionView(getActivity());
        // The tag holds the Option that PopupOptionClickListener casts and toggles, so every
        // option view must carry it.
        textView.setTag(SportsSchemes.toOption(sportsOption));
        // Odds are shown only when the odds array has an entry at the option's id. For example, id
        // 2 needs a length of at least 3; otherwise the view shows the name alone.
        if (oddsInfo == null || oddsInfo.getOdds() == null || oddsInfo.getOdds().length < sportsOption.getId() + 1) {
            textView.setOption(sportsOption.getName());
        } else {
            textView.setOptionAndOdds(sportsOption.getName(), oddsInfo.getOdds()[sportsOption.getId()], isManyOptionsPerRow());
        }
        textView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.betting_sports_option_bg));
        textView.setTextColor(getActivity().getResources().getColorStateList(R.color.betting_sports_option_text_selector));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_large));
        textView.setGravity(Gravity.CENTER);
        textView.setFocusable(true);
        textView.setPadding(0, 0, 0, 0);
        textView.setOddsTextSize(ViewUtil.px2dip(getActivity(), getActivity().getResources().getDimensionPixelSize(R.dimen.core_text_medium)));
        textView.setOddsTextColor(getActivity().getResources().getColorStateList(R.color.betting_sports_option_odds_selector));

        SportsOptionViews.bindSelectionState(selection, getLotteryType(), textView, matchItem.getMatchId());
        // Each view gets its own listener that refers back to this dialog, so a click updates this
        // dialog's selection.
        textView.setOnClickListener(new PopupOptionClickListener(this));

        return textView;
    }

    protected abstract LotteryType getLotteryType();

    @Override
    protected void readArguments(Bundle saved) {
        super.readArguments(saved);

        playType = saved.getParcelable("MixOptionDialogFragment_Argument_PLAY_TYPE");
        matchItem = saved.getParcelable("MixOptionDialogFragment_Argument_MATCH");
        selection = saved.getParcelable("MixOptionDialogFragment_Argument_SELECTION");

        optionPadding = ViewUtil.dip2px(getActivity(), 5);
        optionHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.betting_sports_dialog_mix_option_play_type_option_height);
        optionStrokeWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.betting_sports_option_stroke_width);
    }

    @Override
    protected void applyBodyPadding(View body) {
        body.setPadding(optionPadding, optionPadding, optionPadding, optionPadding);
    }

    @Override
    protected void onButtonClicked(BaseDialogFragment.ButtonItem item) {
        // Integer.MAX_VALUE acts as the confirm code. It sends the selection, as changed by
        // clicks, wrapped in a SportsSelectionHolder. Any other button falls back to the base
        // behaviour.
        if (item.getCode() == Integer.MAX_VALUE) {
            dispatchDialogEvent(SportsSelectionHolder.of(selection));
        } else {
            super.onButtonClicked(item);
        }
    }

    protected abstract int getOptionsPerRow(ISportsPlayType sportsPlayType);

    protected boolean isManyOptionsPerRow() {
        // More than three columns switches setOptionAndOdds into its compact mode.
        return getOptionsPerRow(this.playType) > 3;
    }

    @Override
    public void onViewCreated(View body, Bundle savedInstanceState) {
        super.onViewCreated(body, savedInstanceState);

        LinearLayout root = (LinearLayout) body.findViewById(R.id.betting_sports_dialog_popup_option_root);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For a screen 1080px wide with a padding of 15px and 4 per row, the width is (1080 - 30)
        // / 4 = 262 after integer division.
        int optionWidth = (displayMetrics.widthPixels - optionPadding * 2) / getOptionsPerRow(playType);

        OddsInfo oddsInfo;
        // With no odds list, oddsInfo stays null and every option shows only its name.
        if (matchItem.getOddsList() == null) {
            oddsInfo = null;
        } else {
            oddsInfo = matchItem.getOddsList().findFirst(new OddsInfoPlayTypeFilter(this));
        }

        int rowIndex = 0;
        for (ISportsOption[] rows : getOptionGroups(playType)) {
            LinearLayout hlayout = new LinearLayout(getActivity());
            hlayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < rows.length; i++) {
                ISportsOption option = rows[i];
                View text = createOptionView(oddsInfo, option);
                LinearLayout.LayoutParams textParams = null;
                // The last option in a row gets width 0 and weight 1, so it takes up whatever is
                // left, including the pixels lost to integer division. A row with fewer options
                // than getOptionsPerRow lets its last option stretch across the free space.
                if (i == rows.length - 1) {
                    textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                } else {
                    textParams = new LinearLayout.LayoutParams(optionWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                }
                // Every option after the first is pulled left by one stroke width so that adjacent
                // borders overlap.
                if (i > 0) {
                    textParams.setMargins(-optionStrokeWidth, 0, 0, 0);
                }
                hlayout.addView(text, textParams);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, optionHeight);
            // Rows after the first are pulled up by one stroke width for the same border overlap,
            // and each row is optionHeight tall.
            if (rowIndex > 0) {
                layoutParams.setMargins(0, -optionStrokeWidth, 0, 0);
            }
            root.addView(hlayout, layoutParams);
            rowIndex++;
        }
    }

}
