/*
 * Builder for OptionalItemsDialogFragment. It stores a query filter item, the current query params
 * and an optional list of value codes to show, then writes them into the fragment's argument
 * Bundle. The keys must match the ones read in OptionalItemsDialogFragment.readArguments.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;

import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.models.BasicData;

public final class OptionalItemsDialogBuilder extends DirectionDialogBuilder {

    private final BasicData.QueryFilterItem item;
    private final BasicData.QueryParams params;
    /**
     * The fragment matches these against each value's code, not its position. Null shows every
     * value.
     */
    private final int[] retainIndices;

    public OptionalItemsDialogBuilder(DirectionType direction,
                                      BasicData.QueryFilterItem item,
                                      BasicData.QueryParams params,
                                      int[] retainIndices) {
        super(direction);
        this.item = item;
        this.params = params;
        this.retainIndices = retainIndices;
    }

    public static OptionalItemsDialogBuilder create(BasicData.QueryFilterItem item,
                                                    BasicData.QueryParams params,
                                                    int[] retainIndices) {
        return new OptionalItemsDialogBuilder(DirectionType.Bottom, item, params, retainIndices);
    }

    @Override
    protected Class<OptionalItemsDialogFragment> getFragmentClass() {
        return OptionalItemsDialogFragment.class;
    }

    @Override
    protected OptionalItemsDialogBuilder self() {
        return this;
    }

    @Override
    protected void putArguments(Bundle arguments) {
        // Calls super first so the base builder's arguments are written too. The filter item and
        // params must be Parcelable for putParcelable to take them.
        super.putArguments(arguments);
        arguments.putParcelable("QueryFilterDialogFragment_QUERY_FILTER_ITEM", this.item);
        arguments.putParcelable("QueryFilterDialogFragment_QUERY_PARAMS", this.params);
        arguments.putIntArray("QueryFilterDialogFragment_QUERY_FILTER_RETAIN", this.retainIndices);
    }
}
