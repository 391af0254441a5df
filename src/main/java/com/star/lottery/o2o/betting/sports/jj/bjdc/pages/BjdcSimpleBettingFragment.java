/*
 * Configures the match-selection base for Bjdc pages whose match rows have tappable options. The
 * selection is a HasDanSportsSelection made by createDanSelection. A tapped option opens a
 * BjdcOptionDialog for that match under the tag "POPUP_OPTION". When the dialog returns a
 * SportsSelectionHolder, the page adopts the holder's selection and redraws. Subclasses supply
 * getPlayType, which the dialog receives.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.confirm.BaseMatchSelectionFragment;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.bjdc.option.BjdcOptionDialog;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.SportsSelectionHolder;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

public abstract class BjdcSimpleBettingFragment extends BaseMatchSelectionFragment {
    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Bjdc;
    }

    @Override
    protected Option createOption(ISportsPlayType playType, ISportsOption option) {
        return SportsSchemes.toOption(option);
    }

    /**
     * This is kept apart from createSelection so a subclass can return another
     * HasDanSportsSelection; the cast in onOptionClick depends on the selection being one.
     */
    protected HasDanSportsSelection createDanSelection() {
        return new HasDanSportsSelection();
    }

    protected void onOptionClick(View view) {
        BettingVibrator.vibrateIfEnabled();

        // The tag must hold an Integer match id; the cast unboxes it, so a missing tag throws.
        final int matchId = (int) view.getTag(R.id.betting_sports_option_match_id_tags);
        SportsBettingSalesDataItem data = findItemByMatchId(matchId);
        // A null result means the match is not in the loaded data, so only a message is shown.
        if (data == null) {
            showMessage(R.string.betting_sports_error_match_null);
        } else {
            // selection is typed by the base class, so it is cast here; this works only while
            // every value assigned to selection is a HasDanSportsSelection.
            final DialogFragment dialog = BjdcOptionDialog.create(getPlayType(), data, (HasDanSportsSelection) selection).createFragment();
            dialog.setTargetFragment(this, 0);
            dialog.show(getChildFragmentManager(), "POPUP_OPTION");
        }
    }

    @Override
    protected BaseHasDanSelection createSelection() {
        return createDanSelection();
    }

    @Override
    public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
        if ("POPUP_OPTION".equals(dialog.getTag())) {
            if (SportsSelectionHolder.class.isInstance(result)) {
                final SportsSelectionHolder holder = (SportsSelectionHolder) result;
                dialog.dismiss();
                // The field is reassigned to the holder's object, so anything still holding the
                // old selection no longer sees changes; refreshUi then redraws from the new one.
                selection = holder.getSelection();
                refreshUi();
            }
        } else {
            super.handleDialogEvent(dialog, result);
        }
    }
}
