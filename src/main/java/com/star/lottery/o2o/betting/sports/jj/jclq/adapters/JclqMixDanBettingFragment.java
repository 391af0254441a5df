/*
 * Base for Jclq mixed-play screens that also support dan: it creates a MixSportsSelection, turns
 * options into MixOptions, and opens a MIX_OPTION dialog from JclqOptionDialogBuilder when a match
 * is tapped. Callers pass the play types the dialog should offer. handleDialogEvent swaps in the
 * dialog's selection and refreshes the whole UI.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jclq.option.JclqOptionDialogBuilder;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MixSelectionResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

public abstract class JclqMixDanBettingFragment extends JclqDanBettingFragment {

    @Override
    protected Option createOption(ISportsPlayType playType, ISportsOption option) {
        // Routed through toMixOption, so a subclass overriding toMixOption also changes the
        // options built here.
        return toMixOption(playType, option);
    }

    protected void showOptionDialog(View view, ISportsPlayType[] playTypes) {
        BettingVibrator.vibrateIfEnabled();
        // The match id comes from a view tag; unboxing throws if the tag is absent.
        final int matchId = (int) view.getTag(R.id.betting_sports_option_match_id_tags);
        // When findItemByMatchId finds nothing, an error message is shown and no dialog opens.
        SportsBettingSalesDataItem dataItem = findItemByMatchId(matchId);
        if (dataItem == null) {
            showMessage(R.string.betting_sports_error_match_null);
        } else {
            // The cast relies on createSelection returning a MixSportsSelection, which
            // createMixSelection supplies unless a subclass overrides it.
            DialogFragment fragment = JclqOptionDialogBuilder.create(dataItem, (MixSportsSelection) selection, playTypes).createFragment();
            fragment.setTargetFragment(this, 0);
            fragment.show(getChildFragmentManager(), "MIX_OPTION");
        }
    }

    protected MixOption toMixOption(ISportsPlayType playType, ISportsOption option) {
        return SportsSchemes.newMixOption(playType, option);
    }

    protected MixSportsSelection createMixSelection() {
        return new MixSportsSelection();
    }

    @Override
    protected BaseHasDanSelection createSelection() {
        return createMixSelection();
    }

    @Override
    protected ISportsPlayType getPlayType() {
        return JclqPlayType.Mix;
    }

    @Override
    public void handleDialogEvent(DialogFragment dialogFragment, DialogResult result) {
        if ("MIX_OPTION".equals(dialogFragment.getTag())) {
            // Results of other types under this tag are dropped and not passed to the base class.
            if (MixSelectionResult.class.isInstance(result)) {
                MixSelectionResult selectionResult = (MixSelectionResult) result;
                dialogFragment.dismiss();
                // The field is replaced by the dialog's selection object instead of being reset in
                // place, so any other reference to the previous selection object is left
                // unchanged.
                this.selection = selectionResult.getSelection();
                refreshUi();
            }
        } else {
            super.handleDialogEvent(dialogFragment, result);
        }
    }

}
