/*
 * Builds and fills the rows of tappable betting option views for one match. The row builders
 * createOptionRow and createTotoRow create the views, store in each view's tag the Option their
 * factory made, and hand the container plus views to an onCreate callback. The bind methods later
 * take a sales item and write odds, handicap text and checked state onto those same views. The two
 * steps connect through the tag, which bindOptionViews reads back as an Option whose id indexes
 * the odds array, and through view order, since bindRfRow expects the three Toto views in option
 * order 0, 1, 2.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.options;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.CheckedState;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Static helpers only; the class holds no state apart from the shared formatter below.
 */
public final class BjdcOptionViews {
    /**
     * Delegates to the shared sports factory, so every option view built here gets the same click
     * wiring.
     */
    public static SportsBettingOptionView createOptionView(Context context, Action1<View> onClickListener) {
        return SportsOptionViews.createOptionView(context, onClickListener);
    }

    /**
     * The pattern "#" prints no decimals, so handicap values are rounded to whole numbers using
     * the formatter's default half-even rounding.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#");

    /**
     * Adds an explicit plus sign to positive handicaps; negatives already carry the minus sign
     * from the formatter. For example, 1f gives "+1", -1f gives "-1", 0f gives "0", and 0.4f gives
     * "+0" because the sign test uses the raw value while the text is rounded.
     */
    public static String formatRf(final float rf) {
        String result = decimalFormat.format(rf);
        if (rf > 0f) {
            result = '+' + result;
        }
        return result;
    }

    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>> void bindRfRow(final Context context, final S selection, final LotteryType lotteryType, final RfRowViews views, final SportsBettingSalesDataItem sales) {
        views.getText().setText(formatRf(sales.getRf()));

        // The sign of the handicap picks one of three background and text colour pairs, and zero
        // gets the neutral pair.
        if (sales.getRf() > 0f) {
            views.getText().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_above));
            views.getText().setTextColor(context.getResources().getColor(R.color.betting_sports_option_rf_text_above));
        } else if (sales.getRf() < 0f) {
            views.getText().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_below));
            views.getText().setTextColor(context.getResources().getColor(R.color.betting_sports_option_rf_text_below));
        } else {
            views.getText().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.betting_sports_option_rf_bg_normal));
            views.getText().setTextColor(context.getResources().getColor(R.color.betting_sports_option_rf_text_normal));
        }

        // When the odds list is missing or has no Toto entry, the three odds stay as they were.
        // Otherwise odds 0, 1 and 2 go to options 1, 2 and 3, so the Toto odds array needs at
        // least three entries.
        final OddsInfo oddsInfo = sales.getOddsList() == null ? null : sales.getOddsList().findFirst(new TotoOddsFilter());
        if (oddsInfo != null) {
            views.getOption1().setOdds(oddsInfo.getOdds()[0]);
            views.getOption2().setOdds(oddsInfo.getOdds()[1]);
            views.getOption3().setOdds(oddsInfo.getOdds()[2]);
        }

        // Selection state is bound even when no odds were found, so checked state stays in step
        // with the selection for this match id.
        SportsOptionViews.bindSelectionState(selection, lotteryType, views.getOption1(), sales.getMatchId());
        SportsOptionViews.bindSelectionState(selection, lotteryType, views.getOption2(), sales.getMatchId());
        SportsOptionViews.bindSelectionState(selection, lotteryType, views.getOption3(), sales.getMatchId());
    }

    /**
     * Builds one horizontal row from the play type's option types and passes the row and its views
     * to onCreate. When onCreate is null, the row is built but no caller receives it.
     */
    public static void createOptionRow(final Context context, final ISportsPlayType playType, final int startIndex, final Func2<ISportsPlayType, ISportsOption, Option> optionFactory, final Action1<View> onOptionClick, final Action2<View, List<SportsBettingOptionView>> onCreate) {
        final LinearLayout containerView = new LinearLayout(context);
        containerView.setOrientation(LinearLayout.HORIZONTAL);

        final int strokeWidthPixel = context.getResources().getDimensionPixelSize(R.dimen.betting_sports_option_stroke_width);
        final ArrayWrapper<ISportsOption> options = playType.getOptionTypes();

        final List<SportsBettingOptionView> optionViews = new ArrayList<>();
        int index = 0;
        // at most four options per row, starting at startIndex
        for (int i = startIndex; i < startIndex + 4 && options.size() >= i + 1; ++i) {
            // The size check stops the loop at the end of the list. With six option types and
            // startIndex 4, only indices 4 and 5 are built, giving a two-view row.
            final SportsBettingOptionView optionView = createOptionView(context, onOptionClick);
            optionView.setOption(options.get(i).getName());
            // The tag holds the Option made by the factory; bindOptionViews later casts it back
            // and uses its id as the odds index.
            optionView.setTag(optionFactory.call(playType, options.get(i)));

            // Zero width with weight 1 splits the row evenly among however many views were added.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            // Each view after the first is pulled left by the stroke width, so neighbouring
            // borders overlap into one line instead of doubling.
            if (index > 0) {
                params.setMargins(-strokeWidthPixel, 0, 0, 0);
            }
            containerView.addView(optionView, params);
            optionViews.add(optionView);

            ++index;
        }

        if (onCreate != null) {
            onCreate.call(containerView, optionViews);
        }
    }

    /**
     * Binds a single summary view for a play type. It shows either the names of the options picked
     * for this match or a prompt naming the play type.
     */
    public static void bindOptionView(final Context context, final SportsBettingOptionView view, final HasDanSportsSelection selection, final LotteryType lotteryType, final ISportsPlayType playType, final SportsBettingSalesDataItem sales, final Func1<Integer, String> getName) {
        // The match id goes under a keyed tag, which leaves the plain tag free for other data.
        view.setTag(R.id.betting_sports_option_match_id_tags, sales.getMatchId());
        if (selection.getOptionCount(sales.getMatchId()) > 0) {
            view.setState(CheckedState.Checked);

            // getName turns the picked option ids into names, which are joined with a full-width
            // comma; for example, ids 0 and 2 give name0，name2.
            final StringBuilder sb = new StringBuilder();
            final List<Option> options = selection.getOptions(sales.getMatchId());
            for (Option option : options) {
                if (sb.length() > 0) {
                    sb.append("，");
                }

                sb.append(getName.call(option.getId()));
            }

            view.setOption(sb.toString());
        } else {
            // When nothing is picked, the prompt is formatted from a string resource with the play
            // type's short name.
            view.setOption(String.format(context.getString(R.string.betting_option_popup), playType.getShortName()));
            if (SportsOptionViews.canAddSelection(selection, lotteryType, sales.getMatchId())) {
                view.setState(CheckedState.Disabled);
            } else {
                view.setState(CheckedState.Unchecked);
            }
        }
    }

    /**
     * Builds the fixed Toto row: a fixed-width handicap text, views for the first three Toto
     * option types, and a hidden no-sale view. Options 0 to 2 are read without a size check, so
     * Toto must define at least three.
     */
    public static <O extends Option> void createTotoRow(final Context context, final Func2<ISportsPlayType, ISportsOption, O> optionFactory, final Action1<View> onOptionClick, final Action2<View, RfRowViews> onCreate) {
        final ISportsPlayType playType = BjdcPlayType.Toto;
        final ArrayWrapper<ISportsOption> options = playType.getOptionTypes();

        final LinearLayout containerView = new LinearLayout(context);
        containerView.setOrientation(LinearLayout.HORIZONTAL);

        final int strokeWidthPixel = context.getResources().getDimensionPixelSize(R.dimen.betting_sports_option_stroke_width);

        final TextView textView = SportsOptionViews.createEmptyOptionView(context);
        // The handicap text takes a fixed dimension width, and the option views share the
        // remaining width equally by weight.
        containerView.addView(textView, new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.betting_sports_option_rf_width), LinearLayout.LayoutParams.MATCH_PARENT));

        final SportsBettingOptionView option1 = createOptionView(context, onOptionClick);
        option1.setOption(options.get(0).getName());
        option1.setTag(optionFactory.call(playType, options.get(0)));
        final LinearLayout.LayoutParams option1Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        // Unlike in createOptionRow, option1 also gets the negative margin, because the handicap
        // text sits before it.
        option1Params.setMargins(-strokeWidthPixel, 0, 0, 0);
        containerView.addView(option1, option1Params);

        final SportsBettingOptionView option2 = createOptionView(context, onOptionClick);
        option2.setOption(options.get(1).getName());
        option2.setTag(optionFactory.call(playType, options.get(1)));
        final LinearLayout.LayoutParams option2Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        option2Params.setMargins(-strokeWidthPixel, 0, 0, 0);
        containerView.addView(option2, option2Params);

        final SportsBettingOptionView option3 = createOptionView(context, onOptionClick);
        option3.setOption(options.get(2).getName());
        option3.setTag(optionFactory.call(playType, options.get(2)));
        final LinearLayout.LayoutParams option3Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        option3Params.setMargins(-strokeWidthPixel, 0, 0, 0);
        containerView.addView(option3, option3Params);

        final TextView notSalesView = SportsOptionViews.createNoSaleView(context);
        // The no-sale view starts hidden and is not part of the RfRowViews handed to onCreate.
        notSalesView.setVisibility(View.GONE);
        final LinearLayout.LayoutParams notSalesViewParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        notSalesViewParams.setMargins(-strokeWidthPixel, 0, 0, 0);
        containerView.addView(notSalesView, notSalesViewParams);

        if (onCreate != null) {
            // The views are passed in option order, so bindRfRow can match option1, option2 and
            // option3 to odds 0, 1 and 2.
            onCreate.call(containerView, new RfRowViews(textView, option1, option2, option3));
        }
    }

    /**
     * The odds lookup uses the given play type. Each view's tag must be an Option whose id is a
     * valid index into that odds array.
     */
    public static void bindOptionViews(final HasDanSportsSelection selection, final LotteryType lotteryType, final ISportsPlayType playType, final List<SportsBettingOptionView> optionViews, final SportsBettingSalesDataItem sales) {
        final OddsInfo oddsInfo = sales.getOddsList() == null ? null : sales.getOddsList().findFirst(new PlayTypeOddsFilter(playType));
        for (SportsBettingOptionView optionView : optionViews) {
            if (oddsInfo != null) {
                final Option option = (Option) optionView.getTag();
                optionView.setOdds(oddsInfo.getOdds()[option.getId()]);
                // Odd/even views switch to multi-line, with the odds under the option name; this
                // happens only when odds were found.
                if (playType.equals(BjdcPlayType.OddEven)) {
                    optionView.setSingleLine(false);
                    optionView.setIsOddsBelow(true);
                }
            }
            // Runs whether or not odds were found.
            SportsOptionViews.bindSelectionState(selection, lotteryType, optionView, sales.getMatchId());
        }
    }
}
