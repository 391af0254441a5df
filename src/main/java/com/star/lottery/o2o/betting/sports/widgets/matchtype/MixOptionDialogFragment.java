/*
 * Shows one match's options for several play types as a sliding popup. Each play type becomes a
 * row: a title cell on the left and a grid of option cells on the right. readArguments restores
 * the match, selection copy and exclusions that MixOptionDialogBuilder stored, and it also
 * resolves pixel sizes, so it must run before onViewCreated. onViewCreated asks subclasses for the
 * play types, option rows and column counts and builds the rows. Option clicks toggle the shared
 * selection through OptionClickListener, and the confirm button dispatches that selection as a
 * MixSelectionResult.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.widgets.dialogs.BaseDialogFragment.ButtonItem;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;

import java.util.List;

public abstract class MixOptionDialogFragment extends SlidingPopupDialogFragment {
    /**
     * Body padding in pixels, set to 5dip in readArguments and also subtracted from the screen
     * width when option widths are computed.
     */
    private int padding;
    protected int optionStrokeWidth;
    protected int playTypeOptionHeight;
    protected SportsBettingSalesDataItem match;
    /**
     * This is the builder's copy, read back from arguments. OptionClickListener mutates it
     * directly, and the confirm button returns it.
     */
    protected MixSportsSelection selection;
    protected ISportsPlayType[] excludedPlayTypes;

    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_sports_dialog_mix_option,
                container,
                false);
    }

    /**
     * Builds one selectable cell. Its tag is the MixOption that OptionClickListener reads, and its
     * checked state starts from the current selection for this match.
     */
    protected View createOptionView(ISportsPlayType playType, OddsInfo oddsInfo,
            final ISportsOption option) {
        String optionText;
        SportsBettingOptionView optionView = new SportsBettingOptionView(getActivity());
        optionView.setTag(SportsSchemes.newMixOption(playType, option));
        // Every occurrence of the character 让 is stripped from the option name before it is shown.
        optionText = option.getName().replace("让", "");
        // The odds array is indexed by the option id, so each option id must be a valid index into
        // its play type's odds.
        optionView.setOptionAndOdds(optionText,
                oddsInfo.getOdds()[option.getId()],
                isCompactLayout(playType));
        optionView.setBackgroundDrawable(getActivity().getResources()
                .getDrawable(R.drawable.betting_sports_option_bg));
        optionView.setTextColor(getActivity().getResources()
                .getColorStateList(R.color.betting_sports_option_text_selector));
        optionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getActivity().getResources().getDimension(R.dimen.core_text_medium));
        optionView.setGravity(Gravity.CENTER);
        optionView.setFocusable(true);
        optionView.setPadding(0, 0, 0, 0);
        // The size is converted from pixels to dip because setOddsTextSize takes a dip value,
        // while setTextSize above is given raw pixels.
        optionView.setOddsTextSize(ViewUtil.px2dip(getActivity(),
                getActivity().getResources()
                        .getDimensionPixelSize(R.dimen.core_text_medium)));
        optionView.setOddsTextColor(getActivity().getResources()
                .getColorStateList(R.color.betting_sports_option_odds_selector));
        SportsOptionViews.bindSelectionState(selection,
                getLotteryType(),
                optionView,
                match.getMatchId());
        optionView.setOnClickListener(new OptionClickListener(this));
        return optionView;
    }

    protected abstract LotteryType getLotteryType();

    protected abstract CharSequence getPlayTypeTitle(ISportsPlayType playType,
            SportsBettingSalesDataItem match);

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        match = arguments.getParcelable(
                MixOptionDialogBuilder.ARGUMENT_MATCH);
        selection = arguments.getParcelable(
                MixOptionDialogBuilder.ARGUMENT_SELECTION);
        Parcelable[] excludes = arguments.getParcelableArray(
                MixOptionDialogBuilder.ARGUMENT_EXCLUDE);
        excludedPlayTypes = null;
        if (excludes != null) {
            excludedPlayTypes = new ISportsPlayType[excludes.length];
            for (int i = 0; i < excludes.length; i++) {
                excludedPlayTypes[i] = (ISportsPlayType) excludes[i];
            }
        }
        padding = ViewUtil.dip2px(getActivity(), 5);
        playTypeOptionHeight = getActivity().getResources().getDimensionPixelSize(
                R.dimen.betting_sports_dialog_mix_option_play_type_option_height);
        optionStrokeWidth = getActivity().getResources().getDimensionPixelSize(
                R.dimen.betting_sports_option_stroke_width);
    }

    @Override
    protected void applyBodyPadding(View body) {
        body.setPadding(padding, padding, padding, padding);
    }

    protected abstract void decorateTitleView(ISportsPlayType playType,
            TextView titleView);

    @Override
    protected void onButtonClicked(ButtonItem buttonItem) {
        // The button code Integer.MAX_VALUE marks the confirm button. It returns the mutated
        // selection, and every other button is handled by the base class.
        if (buttonItem.getCode() == Integer.MAX_VALUE) {
            dispatchDialogEvent(MixSelectionResult.of(selection));
        } else {
            super.onButtonClicked(buttonItem);
        }
    }

    protected abstract boolean isSectionStart(
            int position);

    protected abstract List<ISportsOption[]> getOptionRows(
            ISportsPlayType playType);

    protected abstract ISportsPlayType[] getPlayTypes();

    protected abstract int getOptionCount(
            ISportsPlayType playType);

    /**
     * Returns null when the match has no odds entry for this play type. onViewCreated then skips
     * the whole row, title included.
     */
    protected View createOptionRows(ISportsPlayType playType) {
        OddsInfo oddsInfo = (OddsInfo) match.getOddsList().findFirst(new PlayTypeOddsMatcher(this,
                playType));
        if (oddsInfo == null) {
            return null;
        }
        int width;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The column width is the screen width, minus both paddings and the title width, divided
        // by the column count. For example, (1080 − 2·15 − 150) / 3 = 300 px.
        width = (metrics.widthPixels - padding * 2 - getActivity().getResources()
                .getDimensionPixelSize(R.dimen.betting_sports_dialog_mix_option_play_type_title_width))
                / getOptionCount(playType);
        LinearLayout optionRowsList = new LinearLayout(getActivity());
        optionRowsList.setOrientation(LinearLayout.VERTICAL);
        int pos = 0;
        for (ISportsOption[] options : getOptionRows(playType)) {
            LinearLayout optionRow = new LinearLayout(getActivity());
            optionRow.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < options.length; i++) {
                int optionWidth;
                View optionView = createOptionView(playType, oddsInfo, options[i]);
                // The last cell gets width 0 and weight 1, so it takes whatever space is left.
                // That space includes the remainder of the integer division and the pixels gained
                // from the negative margins.
                if (i == options.length - 1) {
                    optionWidth = 0;
                } else {
                    optionWidth = width;
                }
                int optionWeight;
                if (i == options.length - 1) {
                    optionWeight = 1;
                } else {
                    optionWeight = 0;
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        optionWidth,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        optionWeight);
                // Overlap adjacent borders by the stroke width.
                if (i > 0) {
                    // A negative left margin equal to the stroke width makes neighbouring cells
                    // share one border line instead of drawing two.
                    layoutParams.setMargins(-optionStrokeWidth, 0, 0, 0);
                }
                optionRow.addView(optionView, layoutParams);
            }
            LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    playTypeOptionHeight);
            if (pos > 0) {
                // Rows after the first are pulled up by one stroke width, so stacked rows share a
                // single horizontal border.
                rowLayout.setMargins(0, -optionStrokeWidth, 0, 0);
            }
            optionRowsList.addView(optionRow, rowLayout);
            pos++;
        }
        return optionRowsList;
    }

    protected View createTitleView(ISportsPlayType playType) {
        CharSequence playTypeName = getPlayTypeTitle(playType, match);
        TextView titleView = new TextView(getActivity());
        titleView.setText(playTypeName);
        titleView.setTextColor(getTextColor(playType));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getActivity().getResources().getDimension(R.dimen.core_text_extra_small));
        titleView.setTag(playTypeName);
        decorateTitleView(playType, titleView);
        titleView.setGravity(Gravity.CENTER);
        return titleView;
    }

    /**
     * Play types with more than three options use the compact option-and-odds layout.
     */
    protected boolean isCompactLayout(
            ISportsPlayType playType) {
        return getOptionCount(playType) > 3;
    }

    protected abstract int getTextColor(
            ISportsPlayType playType);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout rootLayout = (LinearLayout) view
                .findViewById(R.id.betting_sports_dialog_mix_option_root);
        ISportsPlayType[] playTypes = getPlayTypes();
        int pos = 0;
        // Rows are built in getPlayTypes order. A type is skipped when it is excluded or has no
        // odds.
        for (ISportsPlayType playType : playTypes) {
            if (excludedPlayTypes != null) {
                boolean excluded = false;
                for (ISportsPlayType excludedPlayType : excludedPlayTypes) {
                    if (excludedPlayType.equals(playType)) {
                        excluded = true;
                        break;
                    }
                }
                if (excluded) {
                    continue;
                }
            }
            View optionRows = createOptionRows(playType);
            if (optionRows == null) {
                continue;
            }
            LinearLayout row = new LinearLayout(getActivity());
            row.setOrientation(LinearLayout.HORIZONTAL);
            int rowCount;
            rowCount = getOptionRows(playType).size();
            View titleView = createTitleView(playType);
            // The title height matches its stacked option rows, which overlap by one stroke each.
            // For example, 2 rows of 100 px with a 2 px stroke give 2·100 − 1·2 = 198 px.
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(getActivity().getResources()
                    .getDimensionPixelSize(R.dimen.betting_sports_dialog_mix_option_play_type_title_width),
                    playTypeOptionHeight * rowCount - (rowCount - 1)
                            * optionStrokeWidth);
            row.addView(titleView, titleParams);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The option block overlaps the title by one stroke, so they share a vertical border.
            lp.setMargins(-optionStrokeWidth,
                    0,
                    0,
                    0);
            row.addView(optionRows, lp);
            LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // pos counts only rows actually added, so isSectionStart receives the index among
            // shown rows, not the index in getPlayTypes. A section start gets a 5dip gap, and
            // later rows overlap the previous one by one stroke.
            if (isSectionStart(pos)) {
                rowLayout.setMargins(0, ViewUtil.dip2px(getActivity(), 5), 0, 0);
            } else if (pos > 0) {
                rowLayout.setMargins(0, -optionStrokeWidth, 0, 0);
            }
            rootLayout.addView(row, rowLayout);
            pos++;
        }
    }
}
