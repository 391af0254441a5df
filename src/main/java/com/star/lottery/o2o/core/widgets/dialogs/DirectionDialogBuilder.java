/*
 * Builder layer for sliding popup dialogs that stores a DirectionType in the arguments and gives
 * the positive button the primary style.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.defines.DirectionType;

public abstract class DirectionDialogBuilder<T extends DirectionDialogBuilder, E extends SlidingPopupDialogFragment> extends BaseDialogBuilder<T, E> {
    private final DirectionType direction;

    protected DirectionDialogBuilder(DirectionType direction) {
        super();
        this.direction = direction;
    }

    @Override
    protected void putArguments(Bundle args) {
        super.putArguments(args);
        // The direction is stored as its enum ordinal, so the reader must map it back using the
        // same DirectionType order.
        args.putInt("BaseDialogFragment_DIRECTION", direction.ordinal());
    }

    /**
     * Positive buttons here always take the primary style, so the inherited addConfirmButton gets
     * it too.
     */
    @Override
    public T addPositiveButton(String text) {
        return addPrimaryButton(text);
    }

    /**
     * Uses the positive code Integer.MAX_VALUE, white text and the primary button drawable, and
     * passes isPrimary as false.
     */
    public T addPrimaryButton(String text) {
        return addButton(
                Integer.MAX_VALUE,
                text,
                false,
                R.color.core_white,
                R.drawable.core_button_primary
        );
    }
}
