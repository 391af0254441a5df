/*
 * Base for Jczq fragments whose selection is a MixSportsSelection, which can hold options from
 * several play types for one match. It turns play-type and option pairs into MixOptions through
 * SportsSchemes. It opens a per-match dialog tagged MIX_OPTION, and when that dialog returns a
 * MixSelectionResult it replaces the selection and refreshes the options. Unit counts, the pass
 * limit and the request contents are all computed from the same selection. Every access to
 * selection casts it to MixSportsSelection, so a subclass holding any other selection type gets a
 * ClassCastException.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.betting.sports.defines.PassCategory;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jczq.mix.JczqMixDialogBuilder;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.PassModeSelected;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.utils.MixNormalPassUnitsCalculator;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MixSelectionResult;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

import java.util.List;

public abstract class JczqMixBettingFragment extends JczqBettingFragmentBase {
    /**
     * Used both to show the dialog and to recognize that dialog's events in handleDialogEvent.
     */
    private static final String TAG_MIX_OPTION = "MIX_OPTION";

    @Override
    protected Option newMixOption(ISportsPlayType playType, ISportsOption option) {
        return toMixOption(playType, option);
    }

    @Override
    protected List<MixOption> getMixOptions(int matchId) {
        return SportsSchemes.getSortedOptions(matchId, (MixSportsSelection) selection);
    }

    protected void showOptionDialog(View itemView, ISportsPlayType[] playTypes) {
        BettingVibrator.vibrateIfEnabled();
        // The item view must carry its match id under betting_sports_option_match_id_tags. If the
        // tag is missing, unboxing the null Integer throws.
        int matchId = (Integer) itemView.getTag(R.id.betting_sports_option_match_id_tags);
        SportsBettingSalesDataItem data = findMatchItem(matchId);
        // A match id with no loaded sales item shows an error message instead of opening the
        // dialog.
        if (data == null) {
            showMessage(R.string.betting_sports_error_match_null);
        } else {
            DialogFragment dialog = JczqMixDialogBuilder.create(data, (MixSportsSelection) selection, playTypes).createFragment();
            // Targets this fragment so that the dialog's events can come back to
            // handleDialogEvent, which matches them by TAG_MIX_OPTION.
            dialog.setTargetFragment(this, 0);
            // Shown with the child fragment manager, so the dialog is owned by this fragment
            // rather than by the activity.
            dialog.show(getChildFragmentManager(), TAG_MIX_OPTION);
        }
    }

    protected MixOption toMixOption(ISportsPlayType playType, ISportsOption option) {
        return SportsSchemes.newMixOption(playType, option);
    }

    @Override
    protected ArrayWrapper<SchemeCreateRequest.SportsContent> getSportsContents() {
        // The second argument is true only when the current category is Single.
        return SportsSchemes.buildSchemeContents((MixSportsSelection) selection, JczqBettingCategory.Single.equals(getBettingCategory()));
    }

    @Override
    protected int countUnits() {
        // The mix calculator is used only when a pass mode is set and its category is Normal. It
        // works from the count of selected options per play type and the chosen pass types. With
        // no pass mode, or any other pass category, the base class counts the units.
        if (passModeSubject.get() != null
                && ((PassModeSelected) passModeSubject.get()).getCategory().equals(PassCategory.Normal)) {
            return MixNormalPassUnitsCalculator.calcUnits(SportsSchemes.getPlayTypeCounts((MixSportsSelection) selection), ((PassModeSelected) passModeSubject.get()).getPassTypes());
        }
        return super.countUnits();
    }

    @Override
    protected int getMaxPassAmount() {
        // The limit comes from SportsSchemes.findMinPassAmount over the current selection and the
        // playTypes field.
        return SportsSchemes.findMinPassAmount((MixSportsSelection) selection, playTypes);
    }

    @Override
    public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
        if (TAG_MIX_OPTION.equals(dialog.getTag())) {
            // Results of any other type are ignored and do not dismiss the dialog.
            if (MixSelectionResult.class.isInstance(result)) {
                MixSelectionResult mixResult = (MixSelectionResult) result;
                // The dialog is dismissed first. The selection is then reset from the dialog's
                // selection, and refreshOptions redraws the options from it.
                dialog.dismiss();
                ((MixSportsSelection) selection).reset(mixResult.getSelection());
                refreshOptions();
            }
        } else {
            // Events from dialogs with any other tag go to the base class.
            super.handleDialogEvent(dialog, result);
        }
    }

    @Override
    protected IPlayType getPlayType() {
        return JczqPlayType.Mix;
    }
}
