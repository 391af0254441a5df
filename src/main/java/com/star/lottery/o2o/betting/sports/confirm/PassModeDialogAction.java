/*
 * Opens the pass-mode chooser when triggered. It first checks that enough matches are selected,
 * then builds the multiple and normal pass-type lists from the lottery type, the selected count
 * and the page's pass count. It shows a dialog seeded with the dan count and the current pass
 * mode.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.support.v4.app.DialogFragment;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.PassModeSelected;
import com.star.lottery.o2o.betting.sports.models.PassType;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MatchTypeOptionalDialogBuilder;

import java.util.ArrayList;

import rx.functions.Action1;

class PassModeDialogAction implements Action1<Void> {
    final BaseConfirmFragment page;

    PassModeDialogAction(BaseConfirmFragment page) {
        this.page = page;
    }

    @Override
    public void call(Void aVoid) {
        showPassModeDialog(aVoid);
    }

    public void showPassModeDialog(Void aVoid) {
        // With too few matches, only a message naming the category minimum is shown, and no dialog
        // opens.
        if (page.selection.getCount() < page.getBettingCategory().getMinSelectMatchBettingAmount()) {
            page.showMessage(String.format(page.getString(R.string.betting_sports_error_selected_match_not_enough), page.getBettingCategory().getMinSelectMatchBettingAmount()));
        } else {
            int passCount = page.getPassCount();
            ArrayList<PassType> multiplePassTypes = PassType.multiplePassTypes(page.getLotteryType(), page.selection.getCount(), passCount);
            // Normal pass types are offered only while the selected count does not exceed the pass
            // count; for example, 5 matches with a pass count of 4 give null.
            ArrayList<PassType> passTypeArr = (page.selection.getCount() > passCount) ? null : PassType.normalPassTypes(page.getLotteryType(), page.selection.getCount(), passCount);
            DialogFragment dialogFragment = MatchTypeOptionalDialogBuilder.create(multiplePassTypes, passTypeArr, page.selection.getDanCount(), (PassModeSelected) page.passModeSubject.get()).setTitle(page.getString(R.string.betting_sports_dialog_title_pass_mode)).addCancelButton().addConfirmButton().createFragment();
            // Makes the page the dialog's target fragment, the standard way a dialog fragment
            // returns its result; the dialog is added to the child fragment manager under the tag
            // PASS_MODE.
            dialogFragment.setTargetFragment(page, 0);
            dialogFragment.show(page.getChildFragmentManager(), "PASS_MODE");
        }
    }
}
