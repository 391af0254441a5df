/*
 * Per-match item view for BigSmall betting with a dan column; each item is one horizontal row
 * holding the BigSmall options followed by a fixed-width dan toggle. createOptionsContainer builds
 * that row from small callback objects: JclqBigSmallDanOptionFunc turns options into plain
 * Options, JclqBigSmallDanClickAction routes taps to onOptionClick, and JclqBigSmallDanViewAdder
 * places the row and hands back its holder. The layout is then tagged with an OptionPair, which
 * bindMatchOptions reads later to fill in odds and dan state for one match.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.models.HasDanSelectionItem;
import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.JclqOptionHelper;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionPair;
import com.star.lottery.o2o.betting.sports.jj.jclq.options.OptionRowHolder;
import com.star.lottery.o2o.betting.sports.models.ISportsBettingCategory;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;

import java.util.List;

public class JclqBigSmallDanFragment extends JclqBaseBettingFragment<Option, HasDanSelectionItem, HasDanSportsSelection> {


    @Override
    protected Option newMixOption(ISportsPlayType playType, ISportsOption option) {
        // BigSmall items store plain Options built by SportsSchemes.toOption rather than
        // MixOptions.
        return SportsSchemes.toOption(option);
    }

    @Override
    protected List<MixOption> getMixOptions(int matchId) {
        return null;
    }

    @Override
    protected void bindMatchOptions(View view, SportsBettingSalesDataItem matchSalesDataItem, int index) {
        // The tag is the OptionPair that createOptionsContainer stores, so this cast depends on views coming
        // from createOptionsContainer.
        OptionPair pair = (OptionPair) view.getTag();
        // Odds go to the option half of the pair; the dan view is then passed to bindMixOption
        // with the same match and index.
        JclqOptionHelper.bindOdds(getActivity(), selection, getLotteryType(), JclqPlayType.BigSmall, pair.getOption(), matchSalesDataItem, index);
        bindMixOption(pair.getView(), matchSalesDataItem, index);
    }

    @Override
    protected boolean isSingleMode() {
        return false;
    }

    @Override
    protected IPlayType getPlayType() {
        return JclqPlayType.BigSmall;
    }

    @Override
    public ISportsBettingCategory getBettingCategory() {
        return JclqBettingCategory.BigSmall;
    }

    @Override
    protected View createOptionsContainer() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // One-slot array so the adder callback can hand the row holder back to this method; it
        // must be filled before the OptionPair is built below.
        final OptionRowHolder[] selections = new OptionRowHolder[1];

        final JclqBigSmallDanOptionFunc optionFunc = new JclqBigSmallDanOptionFunc(this);
        final JclqBigSmallDanClickAction clickAction = new JclqBigSmallDanClickAction(this);
        final JclqBigSmallDanViewAdder viewAdder = new JclqBigSmallDanViewAdder(this, selections, layout);

        // viewAdder is the only code here that puts the option row into the layout and fills
        // selections[0].
        JclqOptionHelper.createOptionRow(getActivity(), JclqPlayType.BigSmall, optionFunc, null, clickAction, viewAdder);

        // Added after the options so the dan toggle sits at the right end of the row; taps on it
        // reach onDanClick through JclqBigSmallDanSelectAction.
        SportsBettingOptionView danOptionView = SportsOptionViews.createDanOptionView(getActivity(), new JclqBigSmallDanSelectAction(this));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.betting_sports_option_dan_width), optionHeight);
        // A negative left margin of one stroke width pulls the dan view over the option row's
        // right edge, so the two borders overlap instead of doubling.
        lp.setMargins(-strokeWidth, 0, 0, 0);
        layout.addView(danOptionView, lp);

        // bindMatchOptions casts this tag back to OptionPair, so the pair must join the captured
        // holder with this dan view.
        layout.setTag(new OptionPair(selections[0], danOptionView));
        return layout;
    }

}
