package com.star.lottery.o2o.match.views.score;

import android.support.v4.app.DialogFragment;

import com.star.lottery.o2o.betting.sports.models.MatchTypeInfo;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MatchTypeDialogBuilder;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.defines.ScoreColumnType;
import com.star.lottery.o2o.match.event.MatchChangeEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * Opens the match type picker when a match change event arrives while this list's column is the
 * selected one, or shows an error message if the fragment has no match types.
 */
class MatchTypesClickAction implements Action1<MatchChangeEvent> {

    final LiveScoreFragment fragment;

    MatchTypesClickAction(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(MatchChangeEvent change) {
        // Lists for other columns ignore the event, so only the list of the selected tab opens a
        // dialog.
        ScoreColumnType type = fragment.presenter.getScoreColumnTypes().get();
        if (type.equals(fragment.getColumnType())) {
            if (fragment.matchTypes == null || fragment.matchTypes.size() == 0) {
                fragment.showMessage(R.string.betting_sports_error_match_type_null);
                return;
            }
            ArrayList<String> matchTypeNames = new ArrayList<>();
            // Example: no matchNames and types A and B give names [A, B]; matchNames [x] gives [x]
            // even when more types exist.
            if (fragment.matchNames == null || fragment.matchNames.length == 0) {
                for (MatchTypeInfo info : fragment.matchTypes) {
                    matchTypeNames.add(info.getName());
                }
            } else {
                Collections.addAll(matchTypeNames, fragment.matchNames);
            }
            // The dialog opens from the top and receives both the match types and the names list
            // built above.
            final DialogFragment fr = MatchTypeDialogBuilder.of(DirectionType.Top,
                    fragment.matchTypes, matchTypeNames, false)
                    .setTitle(fragment.getString(R.string.betting_sports_dialog_title_match_type_optional))
                    .createFragment();
            // Setting the fragment as target with request code 0 lets the dialog report its result
            // back to the fragment.
            fr.setTargetFragment(fragment, 0);
            // Shown under the tag MATCH_TYPES_OPTIONAL in the fragment's fragment manager.
            fr.show(fragment.getFragmentManager(), "MATCH_TYPES_OPTIONAL");
        }
    }
}
