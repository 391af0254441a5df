/*
 * Builds the horizontal rows of betting option views for Jczq play types and fills them from a
 * match's sales data. createWinLoseRow and createWinDrawLoseRow create the option views and give
 * each one the same click handler. They return the views to the caller through callbacks, and
 * createWinDrawLoseRow packs them into an OptionRowViews. bindOddsToRow and bindOptions then take
 * a SportsBettingSalesDataItem, find the OddsInfo whose play type id matches, and write odds and
 * option data into those views. Each bound view's chosen state is then synced with the selection
 * through SportsOptionViews.bindSelectionState.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.options;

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
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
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

public final class BettingOptionLayouts {
    /**
     * Pattern "#" prints no fraction digits, so a float is rounded to a whole number, half-even by
     * DecimalFormat's default; formatSignedRf uses it.
     */
    public static final DecimalFormat numberFormat = new DecimalFormat("#");

    /**
     * 创建一个普通的胜负选择
     *
     * @param context  上下文
     * @param onOption 选项点击事件
     * @param bind     创建完成后回调胜、负两个选项，可为null
     * @return 胜负选择控件
     */
    public static LinearLayout createWinLoseRow(Context context, Action1<View> onOption, Action2<SportsBettingOptionView, SportsBettingOptionView> bind) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // Stroke width in pixels, used below as a negative left margin.
        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.betting_sports_option_stroke_width);

        LinearLayout.LayoutParams params = null;

        // Both views get the same onOption handler, so the handler must tell them apart from the
        // View it is given.
        SportsBettingOptionView winView = SportsOptionViews.createOptionView(context, onOption);
        winView.setOption("胜");
        // Width 0 with weight 1 splits the row width evenly between the two views.
        params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        layout.addView(winView, params);

        SportsBettingOptionView loseView = SportsOptionViews.createOptionView(context, onOption);
        loseView.setOption("负");
        params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        // The negative left margin pulls the lose view one stroke width over the win view, so
        // their borders overlap instead of drawing a double line.
        params.setMargins(-strokeWidth, 0, 0, 0);
        layout.addView(loseView, params);

        // bind is optional, but it is the only way the caller gets the two option views, since
        // just the layout is returned.
        if (bind != null) {
            bind.call(winView, loseView);
        }

        return layout;
    }

    /**
     * 返回包含“+”号的让分数字
     *
     * @param rf 让分数字
     * @return 返回包含“+”号的让分数字
     */
    public static String formatSignedRf(float rf) {
        // The "+" is added only for positive rf; negatives already carry "-" from the formatter.
        // Example: 1 gives "+1", -1 gives "-1", 0 gives "0", and 0.4 formats as "0" but still gets
        // "+" because the test uses the unrounded rf.
        String rfFormat = numberFormat.format(rf);
        return rf > 0 ? ("+" + rfFormat) : rfFormat;
    }

    /**
     * 把比赛赔率绑定到胜平负界面
     *
     * @param context 界面上下文
     * @param selection 投注状态数据
     * @param lotteryType 彩种
     * @param playType 玩法
     * @param optionRow 胜平负选择项的布局
     * @param item 包含赔率数据的比赛数据
     * @param <SI> 投注选项
     * @param <S> 投注项的投注状态数据
     */
    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>>
    void bindOddsToRow(Context context, S selection, LotteryType lotteryType, JczqPlayType playType, OptionRowViews optionRow, final SportsBettingSalesDataItem item) {
        // Takes the first odds entry whose play type equals playType's id; null means the match
        // has no odds for this play type, and the row switches to its placeholder below.
        OddsInfo jczqOddsInfo = item.getOddsList().findFirst(new OddsPlayTypeFilter(playType));

        if (jczqOddsInfo != null) {
            // Both branches set all four visibilities, so the row ends in the same state whatever
            // it showed before.
            optionRow.getHiddenView().setVisibility(View.GONE);
            optionRow.getWinView().setVisibility(View.VISIBLE);
            optionRow.getDrawView().setVisibility(View.VISIBLE);
            optionRow.getLoseView().setVisibility(View.VISIBLE);
            // Odds are read by position: index 0 is win, 1 is draw and 2 is lose, so the array
            // needs at least three entries here.
            optionRow.getWinView().setOdds(jczqOddsInfo.getOdds()[0]);
            optionRow.getDrawView().setOdds(jczqOddsInfo.getOdds()[1]);
            optionRow.getLoseView().setOdds(jczqOddsInfo.getOdds()[2]);

            // Only HToto shows the rf value. Its sign picks the style: above drawable and color
            // for positive, below for negative, normal for zero.
            if (playType.equals(JczqPlayType.HToto)) {
                optionRow.getRfView().setText(formatSignedRf(item.getRf()));
                if (item.getRf() > 0) {
                    optionRow.getRfView().setBackgroundDrawable(context.getResources().getDrawable
                            (R.drawable.betting_sports_option_rf_bg_above));
                    optionRow.getRfView().setTextColor(context.getResources().getColor
                            (R.color.betting_sports_option_rf_text_above));
                } else if (item.getRf() < 0) {
                    optionRow.getRfView().setBackgroundDrawable(context.getResources().getDrawable
                            (R.drawable.betting_sports_option_rf_bg_below));
                    optionRow.getRfView().setTextColor(context.getResources().getColor
                            (R.color.betting_sports_option_rf_text_below));
                } else {
                    optionRow.getRfView().setBackgroundDrawable(context.getResources().getDrawable
                            (R.drawable.betting_sports_option_rf_bg_normal));
                    optionRow.getRfView().setTextColor(context.getResources().getColor
                            (R.color.betting_sports_option_rf_text_normal));
                }
            }

            // Syncs each of the three views with selection for this match id; this only happens
            // when odds exist, because otherwise the options are hidden.
            SportsOptionViews.bindSelectionState(selection, lotteryType, optionRow.getWinView(), item.getMatchId());
            SportsOptionViews.bindSelectionState(selection, lotteryType, optionRow.getDrawView(), item.getMatchId());
            SportsOptionViews.bindSelectionState(selection, lotteryType, optionRow.getLoseView(), item.getMatchId());
        } else {
            optionRow.getHiddenView().setVisibility(View.VISIBLE);
            optionRow.getWinView().setVisibility(View.GONE);
            optionRow.getDrawView().setVisibility(View.GONE);
            optionRow.getLoseView().setVisibility(View.GONE);

            // Without odds, the HToto label is reset to "0" with the normal style, so earlier rf
            // text and colors do not remain.
            if (playType.equals(JczqPlayType.HToto)) {
                optionRow.getRfView().setText("0");
                optionRow.getRfView().setBackgroundDrawable(context.getResources().getDrawable
                        (R.drawable.betting_sports_option_rf_bg_normal));
                optionRow.getRfView().setTextColor(context.getResources().getColor
                        (R.color.betting_sports_option_rf_text_normal));
            }
        }
    }

    /**
     * 用于创建胜平负时的界面
     *
     * @param context 界面上下文
     * @param playType 玩法
     * @param getTag 用于返回所有选项上面要设置的Tag
     * @param miniRedundantTagView 设置到各选项mini tags上的view，可为null
     * @param onOption 选项的事件处理函数
     * @param onContentView 创建Row成功事件
     * @param <O> 投注选项
     */
    public static <O extends Option> void createWinDrawLoseRow(Context context, JczqPlayType playType, Func2<ISportsPlayType,
            ISportsOption, O> getTag, TextView miniRedundantTagView, Action1<View> onOption, Action2<View, OptionRowViews> onContentView) {
        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams params = null;

        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.betting_sports_option_stroke_width);


        // Fixed-width leading cell, as wide as the rf dimension, placed left of the three options.
        TextView hiddenView = SportsOptionViews.createEmptyOptionView(context);
        params = new LinearLayout.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.betting_sports_option_rf_width),
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(hiddenView, params);

        // Option types are taken by position, 0, 1 and 2 for win, draw and lose, so playType must
        // define at least three.
        ArrayWrapper<? extends ISportsOption> options = playType.getOptionTypes();


        SportsBettingOptionView win = SportsOptionViews.createOptionView(context, onOption);
        win.setOption("胜");
        // The default tag holds whatever getTag returns for this play type and option type.
        win.setTag(getTag.call(playType, options.get(0)));
        if (miniRedundantTagView != null) {
            // The mini tags view is stored under a keyed tag, which leaves the default tag for the
            // option; this step is skipped when miniRedundantTagView is null.
            win.setTag(R.id.betting_sports_option_mix_mini_tags, miniRedundantTagView);
        }
        params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        // The negative left margin overlaps this view's border with the previous cell's by one
        // stroke width.
        params.setMargins(-strokeWidth, 0, 0, 0);
        rootLayout.addView(win, params);

        SportsBettingOptionView draw = SportsOptionViews.createOptionView(context, onOption);
        draw.setOption("平");
        draw.setTag(getTag.call(playType, options.get(1)));
        if (miniRedundantTagView != null) {
            draw.setTag(R.id.betting_sports_option_mix_mini_tags, miniRedundantTagView);
        }
        params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.setMargins(-strokeWidth, 0, 0, 0);
        rootLayout.addView(draw, params);

        SportsBettingOptionView lose = SportsOptionViews.createOptionView(context, onOption);
        lose.setOption("负");
        lose.setTag(getTag.call(playType, options.get(2)));
        if (miniRedundantTagView != null) {
            lose.setTag(R.id.betting_sports_option_mix_mini_tags, miniRedundantTagView);
        }
        params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.setMargins(-strokeWidth, 0, 0, 0);
        rootLayout.addView(lose, params);

        // The not-for-sale cell starts hidden and takes the same weight as one option when shown.
        TextView noSellView = SportsOptionViews.createNoSaleView(context);
        noSellView.setVisibility(View.GONE);
        params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.setMargins(-strokeWidth, 0, 0, 0);
        rootLayout.addView(noSellView, params);

        // The row reaches the caller only through this callback, so with a null onContentView the
        // built layout is not passed anywhere.
        if (onContentView != null) {
            onContentView.call(rootLayout,
                    new OptionRowViews(rootLayout, hiddenView, win, draw, lose, noSellView));
        }
    }

    /**
     * 绑定Toto和HToto玩法的赔率
     *
     * @param <SI> 投注项
     * @param <S>  投注项的投注状态数据
     */
    public static <O extends Option, SI extends BaseHasDanSelectionItem<O>, S extends BaseHasDanSelection<O, SI>>
    void bindOptions(S selection, LotteryType lotteryType, WinDrawLoseViews winDrawLoseViews, SportsBettingSalesDataItem item, Func2<ISportsPlayType,
            ISportsOption, O> getTag) {
        // Toto is bound first, then HToto. Both write to the same win and lose views, so where
        // both have a nonzero odd at a position, HToto's label, odds and tag replace Toto's.
        bindOptionsForPlayType(selection, lotteryType, JczqPlayType.Toto, winDrawLoseViews, item, getTag);
        bindOptionsForPlayType(selection, lotteryType, JczqPlayType.HToto, winDrawLoseViews, item, getTag);
    }

    /**
     * 把比赛赔率绑定到胜平负界面
     *
     * @param <SI> 投注选项
     * @param <S> 投注项的投注状态数据
     */
    private static <O extends Option, SI
            extends com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem<O>, S extends
            com.star.lottery.o2o.betting.models.BaseHasDanSelection<O, SI>> void bindOptionsForPlayType(
            S selection, LotteryType lotteryType, JczqPlayType playType, WinDrawLoseViews winDrawLoseViews, SportsBettingSalesDataItem item, Func2<ISportsPlayType,
            ISportsOption, O> getTag) {
        // Uses the same id match as OddsPlayTypeFilter; missing odds or an array whose length is
        // not 3 leaves the views untouched.
        OddsInfo oddsInfo = item.getOddsList().findFirst(new OddsPlayTypeSelector(playType));

        if (oddsInfo == null || oddsInfo.getOdds().length != 3) {
            return;
        }

        for (int i = 0; i < oddsInfo.getOdds().length; ++i) {
            // A zero odd skips that position, so the view keeps what the other play type wrote.
            // Example: Toto {1.5, 3.2, 0} then HToto {0, 3.0, 2.1} leaves win showing Toto's 1.5
            // and lose showing HToto's 2.1.
            if (oddsInfo.getOdds()[i] == 0) {
                continue;
            }

            SportsBettingOptionView optionView = null;

            // Position 0 maps to the win view and 2 to the lose view; position 1 selects no view,
            // so optionView stays null and nothing is written for it.
            switch (i) {
                case 0: {
                    optionView = winDrawLoseViews.getWinView();
                    break;
                }
                case 1: {
                    break;
                }
                case 2: {
                    optionView = winDrawLoseViews.getLoseView();
                    break;
                }
            }

            if (optionView != null) {
                // Label, odds and tag all come from the same index i, so the alias, the odds value
                // and the option type stay aligned.
                optionView.setOption(playType.getOptionAliases(i));
                optionView.setOdds(oddsInfo.getOdds()[i]);
                optionView.setTag(getTag.call(playType, playType.getOptionTypes().get(i)));
                SportsOptionViews.bindSelectionState(selection, lotteryType, optionView, item.getMatchId());
            }
        }
    }
}
