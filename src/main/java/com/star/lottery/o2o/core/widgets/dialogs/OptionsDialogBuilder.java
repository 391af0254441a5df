/*
 * Builder for OptionsDialogFragment. After the base builder's own arguments, it passes a list of
 * KeyValueInfo options, the ones already selected and a column count through the argument Bundle
 * under OPTIONS, SELECTED and COLUMN_COUNT.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;

import com.star.lottery.o2o.core.classes.KeyValueInfo;
import com.star.lottery.o2o.core.defines.DirectionType;

import java.util.ArrayList;

public final class OptionsDialogBuilder extends DirectionDialogBuilder {

    /**
     * Held by reference, not copied. Changes to the caller's lists made before putArguments runs
     * show up in the arguments.
     */
    private final ArrayList<? extends KeyValueInfo> options;
    private final ArrayList<? extends KeyValueInfo> selected;
    private final int columnCount;

    public OptionsDialogBuilder(DirectionType direction,
                                ArrayList<? extends KeyValueInfo> options,
                                ArrayList<? extends KeyValueInfo> selectedOptions,
                                int columnCount) {
        super(direction);
        this.options = options;
        this.selected = selectedOptions;
        this.columnCount = columnCount;
    }

    public static OptionsDialogBuilder create(DirectionType direction,
                                              ArrayList<? extends KeyValueInfo> options,
                                              ArrayList<? extends KeyValueInfo> selectedOptions,
                                              int columnCount) {
        return new OptionsDialogBuilder(direction, options, selectedOptions, columnCount);
    }

    @Override
    protected Class<OptionsDialogFragment> getFragmentClass() {
        return OptionsDialogFragment.class;
    }

    @Override
    protected OptionsDialogBuilder self() {
        return this;
    }

    @Override
    protected void putArguments(Bundle arguments) {
        super.putArguments(arguments);
        // putParcelableArrayList needs Parcelable elements, so KeyValueInfo must implement
        // Parcelable for this to compile. The keys must match what the fragment reads.
        arguments.putParcelableArrayList("OPTIONS", this.options);
        arguments.putParcelableArrayList("SELECTED", this.selected);
        arguments.putInt("COLUMN_COUNT", this.columnCount);
    }
}
