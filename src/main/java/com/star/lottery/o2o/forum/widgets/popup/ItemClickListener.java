package com.star.lottery.o2o.forum.widgets.popup;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    /**
     * Constructor.
     *
     * @param owner The owner dropDown.
     * @param index The index to set.
     */
    ItemClickListener(DropDownMenu owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // owner is dereferenced here before the null check on the next line.
        owner.selectionListener.set(index);
        if (owner != null && owner.isShowing()) {
            owner.dismiss();
        }
    }

    final DropDownMenu owner;
    final int index;
}
