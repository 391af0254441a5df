/*
 * Opens the option dialog for one filter item when its cell is tapped, with the current params and
 * any retained codes preselected.
 */
package com.star.lottery.o2o.core.views;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData.QueryFilterItem;
import com.star.lottery.o2o.core.models.QueryFilterRetain;
import com.star.lottery.o2o.core.widgets.dialogs.OptionalItemsDialogBuilder;

class FilterItemClickListener implements View.OnClickListener {
    final QueryFilterFragment fragment;
    final QueryFilterItem item;

    FilterItemClickListener(QueryFilterFragment fragment, QueryFilterItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        int[] selectedCodes = null;
        // Looks up the retain that RetainKeyFilter matches. If there are no retains, or none
        // match, selectedCodes stays null.
        if (!ArrayWrapper.isNullOrEmpty(fragment.listener.getQueryFilterRetains())) {
            QueryFilterRetain retain = fragment.listener.getQueryFilterRetains().findFirst(new RetainKeyFilter(this));
            if (retain != null) {
                selectedCodes = retain.getCodes();
            }
        }
        // Every dialog gets the item's name as its title and a cancel button.
        OptionalItemsDialogBuilder optionalItemsDialogBuilder = (OptionalItemsDialogBuilder) ((OptionalItemsDialogBuilder) OptionalItemsDialogBuilder.create(this.item, this.fragment.params, selectedCodes).setTitle(this.item.getName())).addCancelButton();
        if (this.item.isMultipleChoice()) {
            // Only multiple-choice items get a confirm button.
            optionalItemsDialogBuilder.addConfirmButton();
        }
        DialogFragment optionalItemsDialog = optionalItemsDialogBuilder.createFragment();
        // Targeting the filter fragment and using the tag "QUERY_FILTER" lets
        // QueryFilterFragment.handleDialogEvent recognise the result and apply it.
        optionalItemsDialog.setTargetFragment(this.fragment, 0);
        optionalItemsDialog.show(this.fragment.getFragmentManager(), "QUERY_FILTER");
    }
}
