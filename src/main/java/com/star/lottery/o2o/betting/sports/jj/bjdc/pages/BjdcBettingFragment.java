/*
 * Configures the shared confirm-page base for Bjdc betting: lottery type Bjdc, every BjdcPlayType
 * as the play types, multi-match mode, and the help text rendered as HTML for the title. Tapping a
 * match option opens a BjdcOptionDialog on the current selection under the tag "POPUP_OPTION".
 * When that dialog returns a SportsSelectionHolder, the page takes over its selection and redraws
 * the options. Subclasses supply the concrete play type through getSportsPlayType, and getPlayType
 * returns the same value.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.View;

import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.betting.models.HasDanSelectionItem;
import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.BettingHelpTexts;
import com.star.lottery.o2o.betting.sports.confirm.BaseConfirmFragment;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.bjdc.option.BjdcOptionDialog;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcBettingCategory;
import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.SportsSelectionHolder;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

import java.util.List;

public abstract class BjdcBettingFragment extends BaseConfirmFragment<Option, HasDanSelectionItem, HasDanSportsSelection> {
    @Override
    public LotteryType getLotteryType() {
        return LotteryType.Bjdc;
    }

    @Override
    protected boolean showBettingChoose() {
        return true;
    }

    @Override
    protected boolean isSingleMode() {
        return false;
    }

    @Override
    protected ISportsPlayType[] getPlayTypes() {
        return BjdcPlayType.values();
    }

    @Override
    protected List<MixOption> getMixOptions(int sequence) {
        return null;
    }

    @Override
    protected CharSequence getPageTitle() {
        return Html.fromHtml(BettingHelpTexts.helpSp);
    }

    /**
     * The play type is ignored; only the option is converted, through SportsSchemes.
     */
    @Override
    protected Option newMixOption(ISportsPlayType playType, ISportsOption option) {
        return SportsSchemes.toOption(option);
    }

    /**
     * It vibrates before the lookup, so a tap gives feedback even when the match cannot be found.
     * The view must carry an Integer match id under betting_sports_option_match_id_tags; the cast
     * unboxes it, so a missing tag throws.
     */
    protected void showOptionDialog(View view) {
        BettingVibrator.vibrateIfEnabled();

        final int matchId = (int) view.getTag(R.id.betting_sports_option_match_id_tags);
        SportsBettingSalesDataItem data = findMatchItem(matchId);
        // A null result means the match id is not in the loaded data, so a message is shown and no
        // dialog opens.
        if (data == null) {
            showMessage(R.string.betting_sports_error_match_null);
        } else {
            final DialogFragment dialog = BjdcOptionDialog.create(getSportsPlayType(), data, selection).createFragment();
            dialog.setTargetFragment(this, 0);
            dialog.show(getChildFragmentManager(), "POPUP_OPTION");
        }
    }

    @Override
    public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
        // Only the option dialog's results are handled here, and all other dialogs go to the base
        // class. A result of another type from this dialog is ignored and leaves the dialog open.
        if ("POPUP_OPTION".equals(dialog.getTag())) {
            if (SportsSelectionHolder.class.isInstance(result)) {
                final SportsSelectionHolder holder = (SportsSelectionHolder) result;
                dialog.dismiss();
                // The existing selection object is reset from the holder's selection rather than
                // reassigned, so references to it stay valid.
                selection.reset(holder.getSelection());
                refreshOptions();
            }
        } else {
            super.handleDialogEvent(dialog, result);
        }
    }

    protected abstract ISportsPlayType getSportsPlayType();

    @Override
    protected int getOptionCount() {
        // Goals takes 2 options and every other category takes 1; for example, Toto gives 1.
        return getBettingCategory().equals(BjdcBettingCategory.Goals) ? 2 : 1;
    }

    @Override
    protected IPlayType getPlayType() {
        return getSportsPlayType();
    }
}
