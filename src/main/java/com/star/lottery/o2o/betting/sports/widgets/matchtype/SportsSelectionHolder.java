/*
 * Wraps a HasDanSportsSelection as a DialogResult; of and the public constructor build the same
 * holder.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

public class SportsSelectionHolder implements DialogResult {
    private final HasDanSportsSelection selection;

    public SportsSelectionHolder(final HasDanSportsSelection selection) {
        this.selection = selection;
    }

    public static SportsSelectionHolder of(final HasDanSportsSelection selection) {
        return new SportsSelectionHolder(selection);
    }

    /**
     * @return the selection
     */
    public HasDanSportsSelection getSelection() {
        return this.selection;
    }
}
