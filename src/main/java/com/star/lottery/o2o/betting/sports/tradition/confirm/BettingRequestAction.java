/*
 * Handles a betting request posted for the match list. It checks that an issue is on sale and that
 * enough matches are picked, and shows an error message if either check fails. Otherwise it packs
 * the selection, the current issue and every listed match into a bundle and opens the confirm
 * screen. The result comes back to TraditionMatchFragment.onActivityResult under request code 100.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.sports.confirm.BettingSelection;
import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;
import com.star.lottery.o2o.betting.sports.tradition.R;
import com.star.lottery.o2o.betting.sports.tradition.views.DanSelectionUtils;
import com.star.lottery.o2o.betting.views.BettingConfirmActivity;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;

import rx.functions.Action1;

class BettingRequestAction implements Action1<BettingSelection>
{
    final TraditionMatchFragment fragment;

    BettingRequestAction(TraditionMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(BettingSelection bettingSelection) {
        onBettingRequested(bettingSelection);
    }

    public void onBettingRequested(BettingSelection selection) {
        LotteryType lotteryType=selection.getLotteryType();
        // Requests for a different lottery type are ignored, so a fragment acts only on requests
        // for its own type.
        if (lotteryType.equals(fragment.getLotteryType())){
            if (fragment.currentIssue.get()==null) {
                fragment.showMessage(R.string.betting_sports_tradition_error_no_issue);
            }
            else if (!DanSelectionUtils.hasEnoughSelections(fragment.selection,fragment.getLotteryType(),fragment.getItemCount())){
                // Toto9 needs nine picked matches, the other types need every match
                fragment.showMessage(String.format(
                        fragment.getString(R.string.betting_sports_tradition_error_betting_selected_match_not_enough),
                        lotteryType.equals(LotteryType.Toto9)?9: fragment.getItemCount()
                ));
            }
            else {
                Bundle args=new Bundle();
                args.putParcelable("SELECTION", fragment.selection);
                args.putParcelable("CURRENT_ISSUE", fragment.currentIssue.get());
                ArrayList<Parcelable> matches=new ArrayList<Parcelable>();
                // Every item is cast to TraditionSportsMatch, so the list must hold only matches.
                for (Object item : fragment.getItems()) {
                    matches.add((TraditionSportsMatch)item);
                }
                args.putParcelableArrayList("MATCH_LIST",matches);
                Intent intent=BettingConfirmActivity.newIntent(fragment.bettingHost.getCount(), fragment.getLotteryType(), fragment.getDetailClass(), args);
                // Request code 100 must match the case in TraditionMatchFragment.onActivityResult,
                // or the returned selection is not read back.
                fragment.startActivityForResult(intent,100);
            }
        }
    }
}
