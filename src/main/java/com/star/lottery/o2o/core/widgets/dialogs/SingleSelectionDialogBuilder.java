/*
 * Builds a SingleSelectionDialogFragment. It adds the list of choices and the optional preselected
 * code to the base direction-dialog arguments, under the keys the fragment defines.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;

import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.models.CodeNamePair;

import java.util.ArrayList;

public final class SingleSelectionDialogBuilder extends DirectionDialogBuilder {

    private ArrayList<CodeNamePair> items;
    private Integer selectedId;

    /**
     * selectedId may be null, which means no row is marked as selected.
     */
    public SingleSelectionDialogBuilder(DirectionType direction, ArrayList<CodeNamePair> items, Integer selectedId) {
        super(direction);
        this.items = items;
        this.selectedId = selectedId;
    }

    public static SingleSelectionDialogBuilder newInstance(
            DirectionType direction, CharSequence title, ArrayList<CodeNamePair> items, Integer selectedId) {
        // The cast is needed because setTitle does not return this builder type.
        return (SingleSelectionDialogBuilder) new SingleSelectionDialogBuilder(direction, items, selectedId).setTitle(title);
    }

    @Override
    protected SingleSelectionDialogBuilder self() {
        return this;
    }

    @Override
    protected void putArguments(Bundle args) {
        super.putArguments(args);
        args.putParcelableArrayList(SingleSelectionDialogFragment.KEY_CATEGORIES, items);
        // The key is written only for a non-null id. The fragment uses containsKey to tell "no
        // selection" apart from an id, so 0 remains a valid selection.
        if (selectedId != null) {
            args.putInt(SingleSelectionDialogFragment.KEY_CURRENT_CATEGORY_ID, selectedId);
        }
    }

    @Override
    protected Class<SingleSelectionDialogFragment> getFragmentClass() {
        return SingleSelectionDialogFragment.class;
    }
}
