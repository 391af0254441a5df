/*
 * Base for Jclq mixed-play betting screens whose selection is a MixSportsSelection. Options become
 * MixOptions, and every override that touches the selection casts it to MixSportsSelection, so
 * subclasses must create that kind. Tapping a match opens a dialog tagged MIX_OPTION, built by
 * JclqOptionDialogBuilder for the given play types; its result comes back through
 * handleDialogEvent, which copies it into the selection and refreshes the options. Unit counting
 * and the pass limit are derived from the same selection.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.betting.sports.defines.PassCategory;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jclq.option.JclqOptionDialogBuilder;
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

public abstract class JclqMixBettingFragment extends JclqBaseBettingFragment {

    @Override
    protected Option newMixOption(ISportsPlayType playType, ISportsOption option) {
        return toMixOption(playType, option);
    }

    @Override
    protected List<MixOption> getMixOptions(int matchId) {
        // Options for one match, sorted by SportsSchemes; the cast throws if the selection is not
        // a MixSportsSelection.
        return SportsSchemes.getSortedOptions(matchId, (MixSportsSelection) selection);
    }

    protected void showOptionDialog(View view, ISportsPlayType[] playTypes) {
        BettingVibrator.vibrateIfEnabled();
        // The match id is stored on the view as a tag; unboxing it to int throws if the tag is
        // missing.
        final int matchId = (int) view.getTag(R.id.betting_sports_option_match_id_tags);
        SportsBettingSalesDataItem dataItem = findMatchItem(matchId);
        // When no sales item matches the id, an error message is shown and no dialog opens.
        if (dataItem == null) {
            showMessage(R.string.betting_sports_error_match_null);
        } else {
            DialogFragment fragment = JclqOptionDialogBuilder.create(dataItem, (MixSportsSelection) selection, playTypes).createFragment();
            // Targeting this fragment and using the MIX_OPTION tag is what lets handleDialogEvent
            // recognise the dialog's result.
            fragment.setTargetFragment(this, 0);
            fragment.show(getChildFragmentManager(), "MIX_OPTION");
        }
    }

    protected MixOption toMixOption(ISportsPlayType playType, ISportsOption option) {
        return SportsSchemes.newMixOption(playType, option);
    }

    @Override
    protected ArrayWrapper<SchemeCreateRequest.SportsContent> getSportsContents() {
        // The flag is true only when the current betting category is Single.
        return SportsSchemes.buildSchemeContents((MixSportsSelection) selection, JclqBettingCategory.Single.equals(getBettingCategory()));
    }

    @Override
    protected int countUnits() {
        // With no pass mode chosen, or a pass category other than Normal, the base count is used;
        // only Normal pass mode uses the per-play-type calculation with the chosen pass types.
        if (passModeSubject.get() == null || !((PassModeSelected) passModeSubject.get()).getCategory().equals(PassCategory.Normal))
            return super.countUnits();
        return MixNormalPassUnitsCalculator.calcUnits(SportsSchemes.getPlayTypeCounts((MixSportsSelection) selection), ((PassModeSelected) passModeSubject.get()).getPassTypes());
    }

    @Override
    protected int getMaxPassAmount() {
        // The limit comes from SportsSchemes.findMinPassAmount over the current selection and the
        // playTypes field.
        return SportsSchemes.findMinPassAmount((MixSportsSelection) selection, playTypes);
    }

    @Override
    public void handleDialogEvent(DialogFragment dialogFragment, DialogResult result) {
        if ("MIX_OPTION".equals(dialogFragment.getTag())) {
            // Results of other types under the MIX_OPTION tag are ignored and not passed to the
            // base class.
            if (MixSelectionResult.class.isInstance(result)) {
                MixSelectionResult selectionResult = (MixSelectionResult) result;
                dialogFragment.dismiss();
                ((MixSportsSelection) selection).reset(selectionResult.getSelection());
                refreshOptions();
            }
        } else {
            super.handleDialogEvent(dialogFragment, result);
        }
    }

    @Override
    protected IPlayType getPlayType() {
        return JclqPlayType.Mix;
    }

}
