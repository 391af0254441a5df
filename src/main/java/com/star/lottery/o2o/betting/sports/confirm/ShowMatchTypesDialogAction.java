/*
 * Handles a CategoryEvent for the fragment's own category by opening a bottom dialog to choose
 * match types, or by showing an error when no types are known. The chosen names come back through
 * the owner's handleDialogEvent, which recognises the dialog by its tag.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.support.v4.app.DialogFragment;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.MatchTypeInfo;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MatchTypeDialogBuilder;
import com.star.lottery.o2o.core.defines.DirectionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import rx.functions.Action1;

class ShowMatchTypesDialogAction implements Action1 {
    final BaseMatchSelectionFragment owner;

    ShowMatchTypesDialogAction(BaseMatchSelectionFragment owner) {
        this.owner = owner;
    }

    public void onMatchTypesRequested(CategoryEvent event) {
        if (event.getCategory().equals(owner.getBettingCategory())) {
            boolean empty = owner.matchTypes == null || owner.matchTypes.size() == 0;
            if (empty) {
                owner.showMessage(R.string.betting_sports_error_match_type_null);
            } else {
                ArrayList<String> defaultSelected = new ArrayList<>();
                // With no names chosen yet every type is preselected; otherwise only the names
                // chosen last time are. Example: types A, B and C with a previous choice of B
                // preselect only B.
                if (owner.selectedMatchNames == null || owner.selectedMatchNames.length == 0) {
                    for (Iterator iterator = owner.matchTypes.iterator(); iterator.hasNext(); ) {
                        MatchTypeInfo matchType = (MatchTypeInfo) iterator.next();
                        defaultSelected.add(matchType.getName());
                    }
                } else {
                    Collections.addAll(defaultSelected, owner.selectedMatchNames);
                }
                MatchTypeDialogBuilder dialogBuilder = (MatchTypeDialogBuilder) MatchTypeDialogBuilder.of(
                        DirectionType.Bottom,
                        owner.matchTypes,
                        defaultSelected,
                        true
                ).setTitle(owner.getString(R.string.betting_sports_dialog_title_match_type_optional));

                DialogFragment fragment = dialogBuilder.createFragment();
                // The owner becomes the target, and the dialog is shown in the owner's child
                // fragment manager.
                fragment.setTargetFragment(owner, 0);
                // The tag must stay equal to the one BaseMatchSelectionFragment.handleDialogEvent
                // checks, or the result is not handled there.
                fragment.show(owner.getChildFragmentManager(), "MATCH_TYPES_OPTIONAL");
            }
        }
    }

    @Override
    public void call(Object object) {
        onMatchTypesRequested((CategoryEvent) object);
    }
}
