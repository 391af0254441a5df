/*
 * Base for the mixed-play betting screens: the selection is a MixSportsSelection, options are
 * built as MixOption, and the play type is always JczqPlayType.Mix. Tapping an option view leads
 * to showOptionDialog. It finds the match from the view's tag and opens a JczqMixDialogBuilder
 * dialog tagged MIX_OPTION, with this fragment as target. When that dialog reports a
 * MixSelectionResult, handleDialogEvent dismisses it, replaces the whole selection with the
 * dialog's selection and refreshes the UI.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.betting.models.BaseHasDanSelection;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jczq.mix.JczqMixDialogBuilder;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MixSelectionResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

public abstract class MixBettingFragmentBase extends JczqSimpleBettingFragmentBase {
    @Override
    protected Option createOption(ISportsPlayType playType, ISportsOption option) {
        return mixOption(playType, option);
    }

    protected void showOptionDialog(View view, ISportsPlayType[] allowPlayTypes) {
        BettingVibrator.vibrateIfEnabled();
        // The option view must carry its match id as an Integer under this tag; a missing tag
        // makes the unboxing throw a NullPointerException.
        int matchId = (Integer) view.getTag(R.id.betting_sports_option_match_id_tags);
        SportsBettingSalesDataItem item = findItemByMatchId(matchId);
        // If no loaded item has this match id, only an error message is shown and no dialog opens.
        if (item == null) {
            showMessage(R.string.betting_sports_error_match_null);
        }
        else {
            JczqMixDialogBuilder builder = JczqMixDialogBuilder.create(item, (MixSportsSelection) selection, allowPlayTypes);
            DialogFragment dialog = builder.createFragment();
            dialog.setTargetFragment(this, 0);
            // The MIX_OPTION tag set here is the one handleDialogEvent matches to recognise this
            // dialog's results.
            dialog.show(getChildFragmentManager(), "MIX_OPTION");
        }
    }

    protected MixOption mixOption(ISportsPlayType playType, ISportsOption option) {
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
        return JczqPlayType.Mix;
    }

    @Override
    public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
        String tag = dialog.getTag();
        if ("MIX_OPTION".equals(tag)) {
            // A MIX_OPTION result of any other type is ignored and the dialog stays open; dialogs
            // with other tags are handled by the superclass.
            if (MixSelectionResult.class.isInstance(result)) {
                MixSelectionResult dialogResult = (MixSelectionResult) result;
                dialog.dismiss();
                selection = dialogResult.getSelection();
                refreshUi();
            }
        }
        else {
            super.handleDialogEvent(dialog, result);
        }
    }
}
