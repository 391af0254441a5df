/*
 * Handles a BettingSelection event for the fragment's own category. If too few matches are
 * selected it shows an error; otherwise it opens BettingConfirmActivity with the selection and its
 * rows sorted by match id.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.content.Intent;
import android.os.Bundle;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.views.BettingConfirmActivity;

import rx.functions.Action1;

class ConfirmBettingAction implements Action1 {
    final BaseMatchSelectionFragment owner;

    ConfirmBettingAction(BaseMatchSelectionFragment owner) {
        this.owner = owner;
    }

    public void onConfirmRequested(BettingSelection event) {
        if (event.getCategory().equals(owner.getBettingCategory())) {
            // Example: with a minimum of 2 and a count of 1, the error is shown with 2 filled in.
            if (owner.selection.getCount() < owner.getBettingCategory().getMinSelectMatchBettingAmount()) {
                owner.showMessage(String.format(owner.getString(R.string.betting_sports_error_betting_selected_match_not_enough), owner.getBettingCategory().getMinSelectMatchBettingAmount()));
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("SELECTION", owner.selection);
                bundle.putParcelableArrayList("MATCH_SELECTED_LIST", owner.getSortedSelectedItems());
                // Needs bettingHost, which is set only between onAttach and onDetach.
                Intent intent = BettingConfirmActivity.newIntent(owner.bettingHost.getCount(), owner.getLotteryType(), owner.getItemViewClass(), bundle);
                // onActivityResult waits for request code 100 to take back the edited selection.
                owner.startActivityForResult(intent, 100);
            }
        }
    }

    @Override
    public void call(Object object) {
        onConfirmRequested((BettingSelection) object);
    }
}
