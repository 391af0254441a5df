/*
 * Generic base builder for the mix-option popups that writes the play type, the match and a
 * selection into the bundle under the keys MixOptionDialogBase.readArguments reads. The bundle
 * carries selectionCopy, a new HasDanSportsSelection created here, rather than the caller's
 * object.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.os.Bundle;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.widgets.dialogs.DirectionDialogBuilder;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;

public abstract class MixOptionDialogBuilderBase<T extends MixOptionDialogBuilderBase, E extends SlidingPopupDialogFragment> extends DirectionDialogBuilder<T, E> {
    private final ISportsPlayType playType;
    private final SportsBettingSalesDataItem matchItem;

    final HasDanSportsSelection selectionCopy;

    /**
     * selection must not be null because enumerate is called on it. Each of its entries is passed
     * to a DanSelectionMerger that holds this builder, before the dialog is built.
     */
    protected MixOptionDialogBuilderBase(DirectionType direction, ISportsPlayType playType, SportsBettingSalesDataItem matchItem, HasDanSportsSelection selection) {
        super(direction);

        this.playType = playType;
        this.matchItem = matchItem;

        this.selectionCopy = new HasDanSportsSelection();
        selection.enumerate(new DanSelectionMerger(this));
    }

    @Override
    protected void putArguments(Bundle output) {
        super.putArguments(output);

        output.putParcelable("MixOptionDialogFragment_Argument_PLAY_TYPE", playType);
        output.putParcelable("MixOptionDialogFragment_Argument_MATCH", matchItem);
        if (selectionCopy != null) {
            output.putParcelable("MixOptionDialogFragment_Argument_SELECTION", selectionCopy);
        }
    }
}
