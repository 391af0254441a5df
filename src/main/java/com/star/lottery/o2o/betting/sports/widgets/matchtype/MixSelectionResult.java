/*
 * Wraps the edited MixSportsSelection as the dialog event that MixOptionDialogFragment dispatches
 * when its confirm button is pressed.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

public class MixSelectionResult implements DialogResult {
    private final MixSportsSelection selection;

    public MixSelectionResult(MixSportsSelection selection) {
        this.selection = selection;
    }

    public static MixSelectionResult of(final MixSportsSelection selection) {
        return new MixSelectionResult(selection);
    }

    public MixSportsSelection getSelection() {
        return selection;
    }
}
