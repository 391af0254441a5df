/*
 * Builds rows of equally wide option views, optionally headed by a title, and binds their checked
 * state to a selection. buildOptionRow does not attach the row anywhere; it hands the row and its
 * views to onOptionsAdded, so with a null action the row is discarded. Each option view's tag is
 * an option whose id is its index plus initValue, which lets a caller give a second row ids that
 * start after the first.
 */
package com.star.lottery.o2o.betting.sports.tradition.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.R;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;

public final class OptionRowBuilder {
    public static void buildOptionRow(Context context, final CharSequence title, ISportsOption[] options, int initValue, final Action1<View> onOptionClick, final Action2<View, List<SportsBettingOptionView>> onOptionsAdded) {
        LinearLayout optionLayout = new LinearLayout(context);
        optionLayout.setOrientation(LinearLayout.HORIZONTAL);

        if (title != null) {
            // The title column has a fixed width, and the options share the remaining width by
            // weight.
            optionLayout.addView(createTitleView(context, title), new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.betting_sports_tradition_option_title_width), LinearLayout.LayoutParams.MATCH_PARENT));
        }

        List<SportsBettingOptionView> optionViews = new ArrayList<SportsBettingOptionView>();
        for (int i = 0; i < options.length; i++) {
            SportsBettingOptionView optionView = SportsOptionViews.createOptionView(context, onOptionClick);
            optionView.setOption(options[i].getName());
            optionView.setTag(SportsSchemes.newOption(i + initValue));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Every option except the first in a titleless row shifts left by the stroke width, so
            // adjacent borders overlap into one line.
            if (i > 0 || title != null) {
                layoutParams.setMargins(-SportsOptionViews.strokeWidth, 0, 0, 0);
            }
            optionLayout.addView(optionView, layoutParams);
            optionViews.add(optionView);
        }
        if (onOptionsAdded != null) {
            onOptionsAdded.call(optionLayout, optionViews);
        }
    }

    /**
     * Creates the row title; the text size is set in pixels from the dimension resource.
     */
    public static TextView createTitleView(Context context, final CharSequence title) {
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_tradition_option_title_bg));
        textView.setTextColor(context.getResources().getColor(R.color.betting_sports_tradition_option_title_text));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_small));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Each view's checked state is set from the selection for this match's id.
     */
    public static void bindOptionViews(HasDanSportsSelection selection, List<SportsBettingOptionView> optionViews, TraditionSportsMatch match) {
        for (SportsBettingOptionView optionView : optionViews) {
            SportsOptionViews.bindCheckedState(selection, optionView, match.getMatchId());
        }
    }
}
