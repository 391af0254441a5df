/*
 * Checks a confirm event before handing the selected entries to applyResult. Nothing happens when
 * random pick is not allowed. An empty selection is rejected for position -1 or in random mode.
 * Mixed play types are rejected when the config forbids them. A bet whose top prize does not
 * exceed its cost goes to a confirmation dialog instead of being applied.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.betting.digit.models.Summary;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;

import rx.functions.Action1;

class RemoveItemSubscriber implements Action1<BettingConfirmEvent> {

    final BaseBettingFragment fragment;

    RemoveItemSubscriber(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(BettingConfirmEvent event) {
        if (!fragment.allowsRandomPick()) {
            return;
        }

        ArrayWrapper<ContentEntry> payloads = fragment.getSelectedEntries();
        if (ArrayWrapper.isNullOrEmpty(payloads)) {
            // With no selection, only an event tied to a real position outside random mode passes,
            // and it reaches applyResult with the empty payload.
            if (event.getPosition() == -1 || fragment.isRandomMode()) {
                fragment.showMessage(fragment.getString(R.string.betting_digit_err_units_zero));
                return;
            }
        } else {
            if (!fragment.config.isMultiplePlayType()) {
                IDigitPlayType playType = null;

                boolean allSame = true;
                // Compares each entry's play type with the first one's and stops at the first
                // mismatch.
                for (ContentEntry payload : payloads) {
                    if (playType == null) {
                        playType = payload.getPlayType();
                    } else {
                        if (!playType.equals(payload.getPlayType())) {
                            allSame = false;
                            break;
                        }
                    }
                }
                if (!allSame) {
                    fragment.showMessage(fragment.getString(R.string.betting_digit_err_not_support_multiple_play_type));
                    return;
                }
            }

            // Example: a top prize of 4 against an amount of 4 does not exceed the cost, so the
            // dialog opens.
            Summary summary = fragment.getSummary();
            // Ask for confirmation when the highest prize does not exceed the cost
            if (summary.getPrizeRange() != null
                    && summary.getPrizeRange().getMax().intValue() <= summary.getAmount(false)) {
                // The dialog's arguments carry the event position and the entries, and this
                // fragment is set as its target. The method then returns without applying them.
                DialogFragment dialog = MessageDialogBuilder
                        .create()
                        .setMessage(fragment.getString(R.string.betting_digit_err_lose_betting))
                        .addConfirmButton()
                        .addCancelButton()
                        .createFragment();
                // Any arguments the builder already set are kept and extended rather than
                // replaced.
                Bundle extras = dialog.getArguments() != null ? dialog.getArguments() : new Bundle();
                extras.putInt("POSITION", event.getPosition());
                extras.putParcelableArrayList("CONTENTS", payloads.toList());
                dialog.setArguments(extras);
                dialog.setTargetFragment(fragment, 0);
                dialog.show(fragment.getChildFragmentManager(), "LOSE_BETTING_CONFIRM");
                return;
            }
        }

        fragment.applyResult(event.getPosition(), payloads);
    }
}
