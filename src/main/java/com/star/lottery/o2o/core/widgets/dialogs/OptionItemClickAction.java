/*
 * Click handler for one option cell that toggles the cell and, depending on the filter item's
 * multiple-choice mode, either edits the owner's selectedIndices or acts at once.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.widget.CheckedTextView;

import rx.functions.Action1;

class OptionItemClickAction implements Action1 {

    final OptionalItemsDialogFragment owner;
    final Integer index;
    final CheckedTextView view;

    OptionItemClickAction(OptionalItemsDialogFragment owner, Integer index, CheckedTextView view) {
        this.owner = owner;
        this.index = index;
        this.view = view;
    }

    public void onOptionClicked(Void input) {
        // The index is an Integer, so contains and remove match by value: removing 2 drops the
        // entry equal to 2, not the one at position 2.
        if (this.owner.selectedIndices.contains(this.index)) {
            this.view.setChecked(false);

            if (!this.owner.item.isMultipleChoice()) {
                this.owner.dismiss();
            } else {
                this.owner.selectedIndices.remove(this.index);
            }
        } else {
            this.view.setChecked(true);

            if (!this.owner.item.isMultipleChoice()) {
                // Single choice replaces the item's entry in params with this index and reports it
                // right away, without waiting for confirm.
                this.owner.params.remove(this.owner.item);
                this.owner.params.add(this.owner.item, this.index);
                this.owner.dispatchDialogEvent(QueryParamsEvent.create(this.owner.params));
            } else {
                this.owner.selectedIndices.add(this.index);
            }
        }
    }

    @Override
    public void call(Object input) {
        onOptionClicked((Void) input);
    }
}
