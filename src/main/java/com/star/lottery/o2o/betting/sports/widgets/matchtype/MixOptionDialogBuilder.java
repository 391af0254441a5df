/*
 * Builds the arguments for a mixed-option dialog for one match. The constructor copies the
 * caller's selection into a fresh MixSportsSelection, so the dialog works on its own copy.
 * putArguments then writes the match, that copy and any excluded play types into the Bundle, under
 * the keys that MixOptionDialogFragment.readArguments reads back.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.os.Bundle;

import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.widgets.dialogs.DirectionDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;

public abstract class MixOptionDialogBuilder<T extends MixOptionDialogBuilder, E extends SlidingPopupDialogFragment>
        extends
        DirectionDialogBuilder<T, E> {
    /**
     * These keys are shared with MixOptionDialogFragment.readArguments, so renaming one here
     * breaks how the fragment restores its state.
     */
    public static final String ARGUMENT_MATCH = "MixOptionDialogFragment_Argument_MATCH";
    public static final String ARGUMENT_SELECTION = "MixOptionDialogFragment_Argument_SELECTION";
    public static final String ARGUMENT_EXCLUDE = "MixOptionDialogFragment_Argument_EXCLUDE";
    protected final SportsBettingSalesDataItem match;
    private final ISportsPlayType[] excludedPlayTypes;
    /**
     * SelectionCopier writes into this field through the builder reference, so it must be assigned
     * before enumerate runs.
     */
    final MixSportsSelection selectionCopy;

    protected MixOptionDialogBuilder(DirectionType mode,
            final SportsBettingSalesDataItem match,
            final MixSportsSelection selection,
            final ISportsPlayType[] excludedPlayTypes) {
        super(mode);
        this.match = match;
        // Copy the selection.
        selectionCopy = new MixSportsSelection();
        // Each match entry of the caller's selection is replayed into selectionCopy. Toggles made
        // in the dialog therefore change the copy and never the caller's selection.
        selection.enumerate(new SelectionCopier(this));
        this.excludedPlayTypes = excludedPlayTypes;
    }

    @Override
    protected void putArguments(Bundle args) {
        super.putArguments(args);
        args.putParcelable(ARGUMENT_MATCH, match);
        if (selectionCopy != null) {
            args.putParcelable(ARGUMENT_SELECTION, selectionCopy);
        }
        // When no exclusions are given the key is left out, and the fragment then treats every
        // play type as shown.
        if (excludedPlayTypes != null) {
            args.putParcelableArray(ARGUMENT_EXCLUDE, excludedPlayTypes);
        }
    }
}
