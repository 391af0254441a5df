/*
 * Click listener for one row of the single-selection dialog. It sends the row's CodeNamePair to
 * the fragment as a SelectionEvent.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.view.View;

import com.star.lottery.o2o.core.models.CodeNamePair;

class SingleSelectionClickListener implements View.OnClickListener {

    final SingleSelectionDialogFragment fragment;
    final CodeNamePair pair;

    SingleSelectionClickListener(SingleSelectionDialogFragment fragment, CodeNamePair pair) {
        this.fragment = fragment;
        this.pair = pair;
    }

    @Override
    public void onClick(View v) {
        fragment.dispatchDialogEvent(SelectionEvent.of(pair));
    }
}
